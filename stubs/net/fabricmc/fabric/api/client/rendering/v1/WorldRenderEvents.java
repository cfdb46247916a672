// Stand-in for Fabric API's world render events; no part of the mod.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4587;

public final class WorldRenderEvents {
    public static final Event<AfterTranslucent> AFTER_TRANSLUCENT =
            new Event<>(listeners -> context -> listeners.forEach(l -> l.afterTranslucent(context)));

    public interface AfterTranslucent {
        void afterTranslucent(Context context);
    }

    /** What a render listener is handed: here only the matrix stack. */
    public record Context(class_4587 matrixStack) {
    }
}
