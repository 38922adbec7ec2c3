// Stand-in for the host (Minecraft 1.21): an explosion.
package net.minecraft;

public class class_1927 {
}
