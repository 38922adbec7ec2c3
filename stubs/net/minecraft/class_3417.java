// Stand-in for the host (Minecraft 1.21): the game's sounds that the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14873 = new class_3414("field_14873");
    public static final class_3414 field_15119 = new class_3414("field_15119");
    public static final class_3414 field_14674 = new class_3414("field_14674");
    public static final class_3414 field_15152 = new class_3414("field_15152");
}
