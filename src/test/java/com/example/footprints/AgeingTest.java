/*
 * Checks the lifetime of a mark. A mark laid by a step ages by one each client tick and leaves the
 * shared list on the tick its age reaches 200. Its alpha rises over its first 16 ticks and falls
 * over its last 30. A tick with no player or no world ages nothing.
 */
package com.example.footprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.footprints.client.FootprintData;

import example.FootprintsExample;

import net.minecraft.class_310;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class AgeingTest {
    @Test
    void aMarkIsRemovedOnTheTickItsAgeReaches200() throws Exception {
        class_310 client = Host.client("stone");
        Host.move(client, 0, 0.5);
        FootprintData mark = Host.marks().get(0);
        // The tick that laid the mark does not age it, so 199 more ticks give age 199.
        for (int i = 0; i < 199; i++)
            FootprintsExample.tick(client);
        assertEquals(199, mark.age);
        assertTrue(Host.marks().contains(mark));
        FootprintsExample.tick(client);
        assertTrue(Host.marks().isEmpty());
    }

    @Test
    void fadesInUntilTick16AndOutFromTick170() {
        FootprintData mark = new FootprintData(0, 0, 0, 0, 0, 200, "\u25A3");
        // Pairs of age and expected alpha: age 8 gives 8 / 16 = 0.5, and age 175 gives (200 - 175)
        // / 30 = 5/6.
        float[][] alphaAtAge = {{0, 0}, {8, 0.5f}, {17, 1}, {169, 1}, {175, 5 / 6f}, {199, 1 / 30f}};
        for (float[] expected : alphaAtAge) {
            mark.age = (int) expected[0];
            assertEquals(expected[1], mark.getAlpha(), 1e-4f, "age " + mark.age);
        }
    }

    @Test
    void nothingAgesWithoutAPlayerOrAWorld() throws Exception {
        class_310 client = Host.client("stone");
        Host.move(client, 0, 0.5);
        class_746 player = client.field_1724;
        client.field_1724 = null;
        FootprintsExample.tick(client);
        client.field_1724 = player;
        client.field_1687 = null;
        FootprintsExample.tick(client);
        assertEquals(0, Host.marks().get(0).age);
    }
}
