// Stand-in for the host (Minecraft 1.21): how far a cuboid is grown on each side.
package net.minecraft;

public record class_5605(float radius) {
}
