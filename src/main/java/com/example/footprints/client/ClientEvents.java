package com.example.footprints.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class ClientEvents {

    /**
     * Call once: each call registers both listeners again, so every mark would then age twice per
     * tick and be drawn twice.
     */
    public static void init() {
        // Age footprints and spawn new ones every client tick
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            FootprintManager.clientTick();
        });

        // Draw footprints after the translucent pass
        WorldRenderEvents.AFTER_TRANSLUCENT.register(context -> {
            FootprintRenderer.render(context.matrixStack());
        });
    }
}
