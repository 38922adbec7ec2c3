// Stand-in for the host (Minecraft 1.21): the game's particles that the mod shows.
package net.minecraft;

public record class_2398(String name) {
    public static final class_2398 field_11215 = new class_2398("field_11215");
    public static final class_2398 field_11251 = new class_2398("field_11251");
    public static final class_2398 field_11240 = new class_2398("field_11240");
    public static final class_2398 field_11221 = new class_2398("field_11221");

    @Override
    public String toString() {
        return name;
    }
}
