// Stand-in for Minecraft's buffers; no part of the mod. The immediate buffer holds what is drawn
// until it is flushed, then prints it and keeps what it printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    void draw(String glyph);

    final class class_4598 implements class_4597 {
        private final List<String> pending = new ArrayList<>();
        public final List<String> printed = new ArrayList<>();

        @Override
        public void draw(String glyph) {
            pending.add(glyph);
        }

        public void method_22993() {
            pending.forEach(System.out::println);
            printed.addAll(pending);
            pending.clear();
        }
    }
}
