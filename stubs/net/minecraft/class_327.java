// Stand-in for Minecraft's text renderer; no part of the mod. Every glyph is an 8 by 8 square, and
// drawing hands one line per glyph to the buffer: the glyph, where the matrix puts its centre, its
// ARGB colour and its light.
package net.minecraft;

import java.util.Locale;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_327 {
    public int method_1727(String text) {
        return 8 * text.codePointCount(0, text.length());
    }

    public void method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 buffer, class_6415 layerType, int backgroundColor, int light) {
        int[] glyphs = text.string().codePoints().toArray();
        for (int i = 0; i < glyphs.length; i++) {
            Vector3f at = matrix.transformPosition(new Vector3f(x + 8 * i + 4, y + 4, 0));
            buffer.draw(String.format(Locale.ROOT, "%s at %.3f %.3f %.3f argb %08X light %X",
                    Character.toString(glyphs[i]), at.x, at.y, at.z, color, light));
        }
    }

    public enum class_6415 {
        field_33995
    }
}
