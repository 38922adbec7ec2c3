// Stand-in for the host (Minecraft 1.21): a key of an entity's tracked data.
package net.minecraft;

public final class class_2940<T> {
}
