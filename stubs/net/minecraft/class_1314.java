// Stand-in for the host (Minecraft 1.21): a mob.
package net.minecraft;

public class class_1314 extends class_1309 {
    public class_1314(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0);
    }

    /** This stand-in runs no AI. */
    public void method_5977(boolean aiDisabled) {
    }
}
