package com.example.footprints.client;

import com.example.footprints.util.BlockColorUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_7923;

public class FootprintManager {

    /**
     * Oldest first: marks are appended at the end and trimmed from the front.
     */
    private static final List<FootprintData> FOOTPRINTS = new ArrayList<>();

    private static double lastX;
    private static double lastZ;
    private static double walkedDistance;
    private static boolean initialized = false;
    private static boolean leftFoot = true;

    public static List<FootprintData> getFootprints() {
        return FOOTPRINTS;
    }

    public static void clientTick() {
        class_310 mc = class_310.method_1551();
        // Without both a world and a player nothing ages, so existing marks stay frozen until both
        // return.
        if (mc.field_1687 == null || mc.field_1724 == null)
            return;

        class_746 player = mc.field_1724;

        // Update and remove old marks
        Iterator<FootprintData> iterator = FOOTPRINTS.iterator();
        while (iterator.hasNext()) {
            FootprintData data = iterator.next();
            if (data.tick()) {
                iterator.remove();
            }
        }

        // On the first tick the position becomes the baseline, so the first distance isn't
        // measured from zero.
        if (!initialized) {
            lastX = player.method_23317();
            lastZ = player.method_23321();
            walkedDistance = 0;
            initialized = true;
            return;
        }

        double currentX = player.method_23317();
        double currentZ = player.method_23321();
        double moveX = currentX - lastX;
        double moveZ = currentZ - lastZ;
        double moved = Math.sqrt(moveX * moveX + moveZ * moveZ);

        // _Only count distance while walking on the ground_; a move of over 4 blocks in one tick
        // is a teleport, respawn or world change, not a walk.
        if (!player.method_24828() || player.method_5681() || player.method_7325() || moved > 4.0) {
            lastX = currentX;
            lastZ = currentZ;
            walkedDistance = 0;
            return;
        }

        walkedDistance += moved;

        // _Step length in blocks_
        double stepDistance = 0.45;

        // Fast movement fires several steps in one tick, e.g. 1.0 block gives two and carries 0.1.
        // A repeated foot at the same spot fails the spacing check.
        while (walkedDistance >= stepDistance) {
            spawnStep(mc, player);
            walkedDistance -= stepDistance;
        }

        lastX = currentX;
        lastZ = currentZ;
    }

    private static void spawnStep(class_310 mc, class_1657 player) {
        float yaw = player.method_36454();
        // Yaw 0 gives an offset of (-0.24, 0) and yaw 90 gives (0, -0.24), at right angles to the
        // facing; the two feet sit 0.48 apart.
        double radians = Math.toRadians(yaw + 180.0);

        // _Foot offset_
        double sideOffset = 0.24; // Sideways distance of each foot from the player's center

        double offsetX = Math.cos(radians) * sideOffset;
        double offsetZ = Math.sin(radians) * sideOffset;

        double fx, fz;
        if (leftFoot) {
            fx = player.method_23317() - offsetX;
            fz = player.method_23321() - offsetZ;
        } else {
            fx = player.method_23317() + offsetX;
            fz = player.method_23321() + offsetZ;
        }

        spawnFootprint(mc, player, fx, fz, yaw);
        // This flips even when no mark was placed.
        leftFoot = !leftFoot;

        // _Do not store more than 300 footprints at a time_
        if (FOOTPRINTS.size() > 300) {
            FOOTPRINTS.subList(0, FOOTPRINTS.size() - 300).clear();
        }
    }

    private static void spawnFootprint(class_310 mc, class_1657 player, double fx, double fz, float yaw) {
        // Sampling 0.05 below the feet means standing on a top face reads that block, not the air
        // above it.
        class_2338 surfacePos = class_2338.method_49637(fx, player.method_23318() - 0.05, fz);

        // _We check the block immediately under the player, if it is empty, we go
        // down_
        class_2680 state = mc.field_1687.method_8320(surfacePos);
        if (state.method_26215()) {
            surfacePos = surfacePos.method_10074();
            state = mc.field_1687.method_8320(surfacePos);
        }

        if (state.method_26215())
            return;

        class_2960 blockId = class_7923.field_41175.method_10221(state.method_26204());
        String path = blockId.method_12832();

        // _Skip fluids and non-solid decorations_
        if (path.contains("water") || path.contains("lava") || path.contains("vine") ||
            path.contains("ladder") || path.contains("rail") || path.contains("torch") ||
            path.contains("flower") || path.contains("fern") || path.contains("bush") ||
            path.contains("leaves")) {
            return;
        }

        // _Calculate the exact top height of the block._
        class_265 shape = state.method_26220(mc.field_1687, surfacePos);
        if (shape.method_1110()) return;

        // A half-height shape at y 64 gives 64.515; the 0.015 lifts the glyph off the face.
        double topY = surfacePos.method_10264() + shape.method_1107().field_1325 + 0.015;

        // _Darkened color of the surface block_
        int color = BlockColorUtil.getDarkenedBlockColor(mc.field_1687, surfacePos, state);

        // _No duplicate mark if too close to an existing one_
        for (FootprintData old : FOOTPRINTS) {
            double dx = old.x - fx;
            double dz = old.z - fz;
            // 0.035 is a squared distance, so marks within about 0.19 blocks of an existing one
            // are skipped.
            if (dx * dx + dz * dz < 0.035) {
                return;
            }
        }

        // _"▣" (U+25A3)_
        String stepText = "\u25A3";

        // _Default life: 200 ticks (10 seconds)_
        FOOTPRINTS.add(new FootprintData(fx, topY, fz, yaw, color, 200, stepText));
    }
}
