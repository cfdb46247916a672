package com.example.footprints;

import com.example.footprints.client.FootprintData;
import com.example.footprints.client.FootprintManager;

import example.FootprintsExample;

import java.util.List;

import net.minecraft.class_310;

/** Starts the mod once, as the example host does, and gives each test a fresh client and no marks. */
final class Host {
    static List<Object> entrypoints;

    static class_310 client(String... ids) throws Exception {
        if (entrypoints == null)
            entrypoints = FootprintsExample.load();
        class_310 client = FootprintsExample.client(ids);
        marks().clear();
        // A tick off the ground, so the walk is measured from where the player stands now.
        client.field_1724.onGround = false;
        FootprintsExample.tick(client);
        client.field_1724.onGround = true;
        return client;
    }

    /** Moves the player by (dx, dz), then runs a tick. */
    static void move(class_310 client, double dx, double dz) {
        client.field_1724.x += dx;
        client.field_1724.z += dz;
        FootprintsExample.tick(client);
    }

    static List<FootprintData> marks() {
        return FootprintManager.getFootprints();
    }
}
