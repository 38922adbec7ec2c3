// Stand-in for the host (Minecraft 1.21): sound categories.
package net.minecraft;

public enum class_3419 {
    field_15248, field_15251
}
