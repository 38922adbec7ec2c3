// Stand-in for the host (Minecraft 1.21): the result of using an item, with the stack that goes back into the hand.
package net.minecraft;

public class class_1271<T> {
    public final boolean accepted;
    private final T value;

    class_1271(boolean accepted, T value) {
        this.accepted = accepted;
        this.value = value;
    }

    public T value() {
        return value;
    }

    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(true, value);
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(true, value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(false, value);
    }
}
