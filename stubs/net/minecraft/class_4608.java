// Stand-in for the host (Minecraft 1.21): overlay texture coordinates.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 0;
}
