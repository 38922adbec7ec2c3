// Stand-in for the host (Minecraft 1.21): the game's own effects.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5904 = register("speed", class_4081.field_18271);
    public static final class_6880<class_1291> field_5924 = register("regeneration", class_4081.field_18271);
    public static final class_6880<class_1291> field_5922 = register("saturation", class_4081.field_18271);
    public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.HARMFUL);

    private static class_6880<class_1291> register(String name, class_4081 category) {
        // All colors are 0 here, and speed changes no attribute, unlike the game.
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("minecraft", name), new class_1291(category, 0));
    }
}
