/*
 * Checks where and when walking lays marks. A mark is laid every 0.45 blocks of ground walked, on
 * alternate sides of the path, just above the top of the block underfoot. No mark is laid on
 * skipped blocks, in the air, while swimming, as a spectator, after a teleport or on an existing
 * mark. No more than 300 marks are kept.
 */
package com.example.footprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.example.footprints.client.FootprintData;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class WalkingTest {
    @Test
    void aMarkEvery045BlocksOnAlternateSidesAtTheTopOfTheBlock() throws Exception {
        class_310 client = Host.client("stone", "stone_slab");
        class_1657 player = client.field_1724;
        Host.move(client, 0, 0.44);
        // 0.44 is short of a step; the next 0.02 brings the walk to 0.46 and lays the first mark.
        assertEquals(0, Host.marks().size());
        Host.move(client, 0, 0.02);
        Host.move(client, 0, 0.43);
        Host.move(client, 0, 0.02);
        Host.move(client, 0, 0.45);
        List<FootprintData> marks = Host.marks();
        assertEquals(3, marks.size());
        // The third mark is on the stone slab at z 1, which is half a block high, so its y is 64.5
        // + 0.015. The others sit 0.015 above a full block, at 65.
        double[] z = {0.46, 0.91, 1.36}, y = {65.015, 65.015, 64.515};
        for (int i = 0; i < 3; i++) {
            assertEquals(z[i], marks.get(i).z, 1e-9);
            assertEquals(y[i], marks.get(i).y, 1e-9);
            assertEquals(0.24, Math.abs(marks.get(i).x - 0.5), 1e-9);
        }
        assertEquals(0.48, Math.abs(marks.get(0).x - marks.get(1).x), 1e-9);
        assertEquals(marks.get(0).x, marks.get(2).x, 1e-9);

        // With yaw 90 the test walks toward -x, so the side offset moves from x to z.
        player.yaw = 90;
        Host.move(client, -0.46, 0);
        assertEquals(player.x, marks.get(3).x, 1e-9);
        assertEquals(0.24, Math.abs(marks.get(3).z - player.z), 1e-9);
    }

    @Test
    void airUnderTheFootLooksOneBlockDown() throws Exception {
        class_310 client = Host.client("stone");
        // The player stands a block above the stone's top, yet the mark still lands at 65.015.
        client.field_1724.y = 66;
        Host.move(client, 0, 0.5);
        assertEquals(65.015, Host.marks().get(0).y, 1e-9);
    }

    @Test
    void noMarkOnSkippedBlocksNorOffTheGroundSwimmingOrAsSpectator() throws Exception {
        for (String block : List.of("water", "oak_leaves")) {
            Host.move(Host.client(block), 0, 0.5);
            assertEquals(0, Host.marks().size(), block);
        }
        class_310 client = Host.client("stone", "stone");
        class_1657 player = client.field_1724;
        player.onGround = false;
        Host.move(client, 0, 0.5);
        player.onGround = true;
        player.swimming = true;
        Host.move(client, 0, 0.5);
        player.swimming = false;
        player.spectator = true;
        Host.move(client, 0, 0.5);
        assertEquals(0, Host.marks().size());
    }

    @Test
    void aTeleportIsNoWalk() throws Exception {
        class_310 client = Host.client("stone", "stone");
        // Jumps of 1000 blocks lay no marks, and the next 0.45 is measured from the landing spot.
        Host.move(client, 0, -1000);
        Host.move(client, 0, 1000);
        assertEquals(0, Host.marks().size());
        Host.move(client, 0, 0.45);
        assertEquals(1, Host.marks().size());
    }

    @Test
    void aStepOntoAnExistingMarkLeavesNone() throws Exception {
        // Three steps from one spot: the third foot lands on the first one's mark.
        Host.move(Host.client("stone", "stone"), 0, 1.4);
        assertEquals(2, Host.marks().size());
    }

    @Test
    void atMost300MarksTheOldestDroppedFirst() throws Exception {
        // The 160 stone blocks keep the player on stone for all 151 one-block moves.
        class_310 client = Host.client(Collections.nCopies(160, "stone").toArray(String[]::new));
        Host.move(client, 0, 1.0);
        FootprintData first = Host.marks().get(0);
        for (int i = 0; i < 150; i++)
            Host.move(client, 0, 1.0);
        assertEquals(300, Host.marks().size());
        assertFalse(Host.marks().contains(first));
        // The newest mark is last in the list, laid at the player's z.
        assertEquals(client.field_1724.z, Host.marks().get(299).z, 1e-9);
    }
}
