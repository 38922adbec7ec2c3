// Stand-in for the host (Minecraft 1.21): a registry entry holding a registered value.
package net.minecraft;

public record class_6880<T>(class_2960 id, T value) {
    @Override
    public String toString() {
        return id.toString();
    }
}
