/*
 * Checks the draw pass: each mark is handed to the buffer at its position relative to the camera,
 * with its alpha in the top byte of its colour, and a mark whose alpha is 0 is skipped; the buffer
 * is then flushed so the lines print.
 */
package com.example.footprints;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.footprints.client.FootprintData;

import example.FootprintsExample;

import java.util.List;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class DrawingTest {
    @Test
    void eachVisibleMarkIsDrawnAtItsSpotInItsFadedColourThenFlushed() throws Exception {
        class_310 client = Host.client("stone");
        int[] ages = {100, 8, 1, 0};
        for (int i = 0; i < ages.length; i++) {
            FootprintData mark = new FootprintData(0.74, 65.015, i, 0, 0xFF123456, 200, "\u25A3");
            mark.age = ages[i];
            Host.marks().add(mark);
        }
        // The camera is at the eyes, (0.5, 66.62, 0); the mark of age 0 has alpha 0 and is not drawn.
        FootprintsExample.render(client);
        // x is 0.74 - 0.5 = 0.240 and y is 65.015 - 66.62 = -1.605; age 8 has alpha 0.5, written
        // as 0x7F.
        assertEquals(List.of(
                "\u25A3 at 0.240 -1.605 0.000 argb FF123456 light F000F0",
                "\u25A3 at 0.240 -1.605 1.000 argb 7F123456 light F000F0",
                "\u25A3 at 0.240 -1.605 2.000 argb 14123456 light F000F0"),
                client.method_22940().method_23000().printed);
    }
}
