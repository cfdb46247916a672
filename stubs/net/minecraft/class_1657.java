// Stand-in for Minecraft's player; no part of the mod. The host moves it by its fields.
package net.minecraft;

public class class_1657 {
    public double x, y, z;
    public float yaw;
    public boolean onGround = true, swimming, spectator;

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5681() {
        return swimming;
    }

    public boolean method_7325() {
        return spectator;
    }
}
