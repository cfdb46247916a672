// Stand-in for Minecraft's matrix stack, over JOML; no part of the mod. Its entry is folded into
// it: method_23760 gives the stack, whose method_23761 is the matrix on top.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Matrix4f());
    }

    public void method_22903() {
        stack.push(new Matrix4f(stack.peek()));
    }

    public void method_22904(double x, double y, double z) {
        stack.peek().translate((float) x, (float) y, (float) z);
    }

    public void method_22907(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    public void method_22905(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    public class_4587 method_23760() {
        return this;
    }

    public Matrix4f method_23761() {
        return stack.peek();
    }

    public void method_22909() {
        stack.pop();
    }
}
