// Stand-in for the host (Minecraft 1.21): the six faces of a block, in id order.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0),
    field_11034(1, 0, 0);

    public enum class_2351 {
        field_11048, field_11052, field_11051
    }

    private final int x, y, z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2350 method_10143(int id) {
        return values()[Math.floorMod(id, 6)];
    }

    public int method_10148() {
        return x;
    }

    public int method_10164() {
        return y;
    }

    public int method_10165() {
        return z;
    }

    public class_2382 method_10163() {
        return new class_2382(x, y, z);
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2351 method_10166() {
        return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    /** The yaw that looks along this face: south 0, west 90, north 180, east 270; 0 for up and down. */
    public float method_10144() {
        return (float) ((Math.toDegrees(Math.atan2(-x, z)) + 360) % 360);
    }
}
