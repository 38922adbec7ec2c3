// Stand-in for the host (Minecraft 1.21): a hit result.
package net.minecraft;

public abstract class class_239 {
    public enum class_240 {
        field_1333, field_1332
    }

    private final class_243 pos;

    protected class_239(class_243 pos) {
        this.pos = pos;
    }

    public class_243 method_17784() {
        return pos;
    }
}
