// Example host: does the loader's and the game's part for the mod and no more; no part of the mod.
// It starts the mod from fabric.mod.json, walks a player along a row of blocks and draws the frame.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_7923;

public final class FootprintsExample {
    /** The tint registered for grass_block, as the game registers one for grass. */
    private static final int GRASS_TINT = 0x79C05A;

    /** Walks along the blocks named on the command line at 0.2 blocks a tick, then draws. */
    public static void main(String[] args) throws Exception {
        load();
        class_310 client = client(args);
        // One block past the row, so the marks on its last block have faded in.
        for (int i = 0; i < 5 * (args.length + 1); i++) {
            client.field_1724.z += 0.2;
            tick(client);
        }
        System.out.println("Drawn after the walk (x y z from the eyes):");
        render(client);
        for (int i = 0; i < 200; i++)
            tick(client);
        System.out.println("Drawn after standing still for 200 ticks:");
        render(client);
    }

    /** Reads fabric.mod.json as the loader does, creates the class each entrypoint names and starts it. */
    public static List<Object> load() throws Exception {
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(
                FootprintsExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        List<Object> created = new ArrayList<>();
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ModInitializer mod = (ModInitializer) create(name);
            mod.onInitialize();
            created.add(mod);
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ClientModInitializer mod = (ClientModInitializer) create(name);
            mod.onInitializeClient();
            created.add(mod);
        }
        return created;
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    /**
     * A client whose world is a row of the given blocks along +Z at y 64 ({@code air} leaves a hole,
     * {@code _slab} is half height), with the player standing at its start, facing +Z.
     */
    public static class_310 client(String... ids) {
        class_310 client = new class_310();
        client.field_1687 = new class_1920();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i].equals("air"))
                continue;
            class_2680 block = class_7923.field_41175.register(ids[i],
                    new class_2680(ids[i].endsWith("_slab") ? 0.5 : 1.0));
            client.field_1687.blocks.put(new class_2338(0, 64, i), block);
            if (ids[i].equals("grass_block"))
                client.method_1505().tints.put(block, GRASS_TINT);
        }
        client.field_1724 = new class_746();
        client.field_1724.x = 0.5;
        client.field_1724.y = 65;
        return client;
    }

    public static void tick(class_310 client) {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    /** Draws a frame with the camera at the player's eyes. */
    public static void render(class_310 client) {
        class_746 player = client.field_1724;
        client.field_1773.camera.pos = new class_243(player.x, player.y + 1.62, player.z);
        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(new WorldRenderEvents.Context(new class_4587()));
    }
}
