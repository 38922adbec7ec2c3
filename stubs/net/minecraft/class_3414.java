// Stand-in for the host (Minecraft 1.21): a sound.
package net.minecraft;

public record class_3414(String name) {
    @Override
    public String toString() {
        return name;
    }
}
