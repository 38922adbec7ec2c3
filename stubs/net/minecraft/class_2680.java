// Stand-in for the host (Minecraft 1.21): a block state: air or a full solid block.
package net.minecraft;

import java.util.List;

public class class_2680 {
    public static final class_2680 AIR = new class_2680(List.of());
    public static final class_2680 SOLID = new class_2680(List.of(new class_238(0, 0, 0, 1, 1, 1)));
    private final class_265 shape;

    private class_2680(List<class_238> boxes) {
        shape = new class_265(boxes);
    }

    public class_265 method_26220(class_1937 world, class_2338 pos) {
        return shape;
    }
}
