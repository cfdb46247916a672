// Stand-in for Minecraft's world; no part of the mod. Blocks not placed are air.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1920 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }
}
