// Stand-in for Minecraft's block shape; no part of the mod. A shape here is one box from the
// floor of the block, so it is its own bounding box.
package net.minecraft;

public class class_265 {
    /** The top of the box, in blocks above the floor. */
    public final double field_1325;

    public class_265(double top) {
        field_1325 = top;
    }

    public boolean method_1110() {
        return field_1325 <= 0;
    }

    public class_265 method_1107() {
        return this;
    }
}
