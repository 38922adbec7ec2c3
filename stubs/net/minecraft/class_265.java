// Stand-in for the host (Minecraft 1.21): a collision shape: the boxes of one block, local to it.
package net.minecraft;

import java.util.List;

public class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = boxes;
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    public List<class_238> method_1090() {
        return boxes;
    }
}
