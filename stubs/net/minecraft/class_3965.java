// Stand-in for the host (Minecraft 1.21): a block hit: the point and face crossed, or a miss.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2350 side;
    /** How far along the ray the hit lies, 0 to 1. */
    final double fraction;

    /** A null side is a miss. */
    public class_3965(class_243 pos, class_2350 side, double fraction) {
        super(pos);
        this.side = side;
        this.fraction = fraction;
    }

    public class_2350 method_17780() {
        return side;
    }

    public class_239.class_240 method_17783() {
        return side == null ? class_240.field_1333 : class_240.field_1332;
    }
}
