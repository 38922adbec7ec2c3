// Stand-in for the host (Minecraft 1.21): spawn groups.
package net.minecraft;

public enum class_1311 {
    field_17715
}
