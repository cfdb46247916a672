/*
 * Checks start-up: the id in fabric.mod.json is the mod's id, both entrypoints create the mod
 * class, and its tick and draw listeners each act once per event.
 */
package com.example.footprints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.google.gson.JsonParser;

import example.FootprintsExample;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void modJsonStartsTheModWhoseListenersMarkAndDrawOnce() throws Exception {
        class_310 client = Host.client("stone");
        // Reads the same resource the host's loader reads.
        String id = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().get("id").getAsString();
        assertEquals(FootprintsMod.MOD_ID, id);
        assertEquals(2, Host.entrypoints.size());
        Host.entrypoints.forEach(mod -> assertInstanceOf(FootprintsMod.class, mod));

        Host.move(client, 0, 0.5);
        for (int i = 0; i < 10; i++)
            FootprintsExample.tick(client);
        assertEquals(1, Host.marks().size());
        // Ten ticks give age 10, not 20, so only one listener ages the mark; the single printed
        // line below shows it is drawn only once.
        assertEquals(10, Host.marks().get(0).age);
        FootprintsExample.render(client);
        assertEquals(1, client.method_22940().method_23000().printed.size());
    }
}
