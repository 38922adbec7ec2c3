// Stand-in for the host (Minecraft 1.21): a player's abilities.
package net.minecraft;

public class class_1656 {
    /** Creative mode. */
    public boolean field_7477;
}
