// Stand-in for Minecraft's registries, holding only the block registry; no part of the mod.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
    public static final Blocks field_41175 = new Blocks();

    public static final class Blocks {
        private final Map<class_2680, class_2960> ids = new HashMap<>();

        public class_2680 register(String path, class_2680 block) {
            ids.put(block, new class_2960(path));
            return block;
        }

        public class_2960 method_10221(class_2680 block) {
            return ids.get(block);
        }
    }
}
