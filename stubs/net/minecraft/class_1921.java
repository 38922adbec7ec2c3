// Stand-in for the host (Minecraft 1.21): a render layer, named by its texture.
package net.minecraft;

public record class_1921(class_2960 texture) {
    public static class_1921 method_23572(class_2960 texture) {
        return new class_1921(texture);
    }
}
