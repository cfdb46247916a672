package com.example.footprints.client;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

public class FootprintRenderer {

    public static void render(class_4587 matrices) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1724 == null)
            return;

        class_243 camPos = mc.field_1773.method_19418().method_19326();
        class_327 textRenderer = mc.field_1772;
        class_4597.class_4598 buffer = mc.method_22940().method_23000();

        for (FootprintData fp : FootprintManager.getFootprints()) {
            float alpha = fp.getAlpha();
            if (alpha <= 0.01f)
                continue;

            // Push and pop are paired per mark, so transforms never carry over to the next one.
            matrices.method_22903();
            matrices.method_22904(fp.x - camPos.field_1352, fp.y - camPos.field_1351, fp.z - camPos.field_1350);

            // _Lay the text flat on the ground_
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90f));

            // _Turn the mark to the player's facing direction_
            matrices.method_22907(class_7833.field_40718.rotationDegrees(-fp.yaw));

            // _Scale the glyph down to footprint size_
            matrices.method_22905(0.10f, 0.10f, 0.10f);

            // The stored top byte is ignored; alpha comes from the fade.
            int baseR = (fp.color >> 16) & 0xFF;
            int baseG = (fp.color >> 8) & 0xFF;
            int baseB = fp.color & 0xFF;

            // Block color with the fade alpha, never fully transparent
            int alphaByte = Math.max(20, (int) (alpha * 255));
            int color = (alphaByte << 24) | (baseR << 16) | (baseG << 8) | baseB;

            // Half the glyph width in unscaled glyph units; with y -4 the glyph centers on the
            // mark.
            float widthOffset = textRenderer.method_1727(fp.text) / 2.0f;

            // _Draws the glyph centered, without background_
            textRenderer.method_30882(
                    class_2561.method_43470(fp.text),
                    -widthOffset,
                    -4f,
                    color,
                    false, // _No shadow_
                    matrices.method_23760().method_23761(),
                    buffer,
                    class_327.class_6415.field_33995,
                    0, // _Background color set completely to 0 (transparent)_
                    0xF000F0 // _Maximum light (always bright)_
            );

            matrices.method_22909();
        }

        // _Flush the buffered text_
        buffer.method_22993();
    }
}
