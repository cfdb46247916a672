// Stand-in for Minecraft's client; no part of the mod. The host builds it and sets its world and
// player.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_1920 field_1687;
    public class_746 field_1724;
    public final GameRenderer field_1773 = new GameRenderer();
    public final class_327 field_1772 = new class_327();
    private final Buffers buffers = new Buffers();
    private final class_324 blockColors = new class_324();

    public class_310() {
        instance = this;
    }

    /** The running client: the one made last. */
    public static class_310 method_1551() {
        return instance;
    }

    public Buffers method_22940() {
        return buffers;
    }

    public class_324 method_1505() {
        return blockColors;
    }

    public static final class GameRenderer {
        public final Camera camera = new Camera();

        public Camera method_19418() {
            return camera;
        }
    }

    public static final class Camera {
        public class_243 pos = new class_243(0, 0, 0);

        public class_243 method_19326() {
            return pos;
        }
    }

    public static final class Buffers {
        private final class_4597.class_4598 immediate = new class_4597.class_4598();

        public class_4597.class_4598 method_23000() {
            return immediate;
        }
    }
}
