// Stand-in for Minecraft's block colours; no part of the mod. The host registers a tint per block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_324 {
    public final Map<class_2680, Integer> tints = new HashMap<>();

    /** The tint registered for the block, else -1. */
    public int method_1697(class_2680 state, class_1920 world, class_2338 pos, int tintIndex) {
        return tints.getOrDefault(state.method_26204(), -1);
    }
}
