// Stand-in for Minecraft's block state; no part of the mod. Each block has one state here, so a
// state is its own block, and its outline is one box from the floor up to its height.
package net.minecraft;

public class class_2680 {
    public static final class_2680 AIR = new class_2680(0);

    private final double height;

    public class_2680(double height) {
        this.height = height;
    }

    public boolean method_26215() {
        return this == AIR;
    }

    public class_2680 method_26204() {
        return this;
    }

    public class_265 method_26220(class_1920 world, class_2338 pos) {
        return new class_265(height);
    }
}
