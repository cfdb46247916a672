/*
 * Checks how a mark's colour is chosen: the block's registered tint if it has one, else a colour
 * from a table keyed by block name. Either way each channel is scaled by 0.72 with a floor, and
 * the table result is kept per block state.
 */
package com.example.footprints;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.footprints.util.BlockColorUtil;

import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class ColourTest {
    @Test
    void aMarkTakesTheTintElseTheNameTableDarkened() throws Exception {
        class_310 client = Host.client("grass_block", "sand");
        Host.move(client, 0, 0.5);
        Host.move(client, 0, 0.6);
        // 0x79 * 0.72 = 87.12 gives 0x57, and 0x5A * 0.72 = 64.8 gives 0x40, so scaled channels
        // are cut, not rounded.
        assertEquals(0xFF578A40, Host.marks().get(0).color); // the grass tint 0x79C05A at 0.72
        assertEquals(0xFFA3966E, Host.marks().get(1).color); // sand's 0xE3D19A at 0.72
    }

    @Test
    void theNameTableTestsLongerNamesFirstAndFallsBackToGrey() throws Exception {
        // Each longer name contains the shorter one after it, so matching gray or mud first would
        // give the wrong colour; bedrock matches no entry.
        String[] ids = {"light_gray_wool", "gray_wool", "packed_mud", "mud", "bedrock"};
        int[] expected = {0xFF80807C, 0xFF42484A, 0xFF574737, 0xFF4C3C30, 0xFF6E6E6E};
        class_310 client = Host.client(ids);
        for (int i = 0; i < ids.length; i++)
            assertEquals(expected[i], colourAt(client, i), ids[i]);
    }

    @Test
    void darkenRaisesEachChannelTo35() {
        // The scaled channels 20, 22 and 25 each fall below 35 and are raised to it.
        assertEquals(0xFF232323, BlockColorUtil.darken(0x1D1F24, 0.72f));
    }

    @Test
    void theTintIsLookedUpAtEachSpotAndTheNameTableColourIsCachedPerState() throws Exception {
        class_310 client = Host.client("grass_block", "sand");
        Map<class_2338, class_2680> blocks = client.field_1687.blocks;
        class_2680 grass = blocks.get(new class_2338(0, 64, 0));
        blocks.put(new class_2338(0, 64, 2), grass);
        int sand = colourAt(client, 1);
        colourAt(client, 0);
        // Another biome at z 2 tints the same grass white; sand stays as first looked up.
        client.method_1505().tints.put(grass, 0xFFFFFF);
        client.method_1505().tints.put(blocks.get(new class_2338(0, 64, 1)), 0xFFFFFF);
        // White 0xFF * 0.72 = 183 = 0xB7, so the grass tint is read again at the new spot.
        assertEquals(0xFFB7B7B7, colourAt(client, 2));
        assertEquals(sand, colourAt(client, 1));
    }

    private static int colourAt(class_310 client, int z) {
        class_2338 pos = new class_2338(0, 64, z);
        return BlockColorUtil.getDarkenedBlockColor(client.field_1687, pos, client.field_1687.method_8320(pos));
    }
}
