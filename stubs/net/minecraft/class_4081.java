// Stand-in for the host (Minecraft 1.21): effect categories.
package net.minecraft;

public enum class_4081 {
    field_18271, HARMFUL
}
