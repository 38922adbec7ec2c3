// Stand-in for the host (Minecraft 1.21): an NBT compound; a missing int reads 0, a missing string "".
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Integer i ? i : 0;
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    /**
     * Keeps the UUID object itself, where Minecraft's NbtCompound stores it as an array of four
     * ints.
     */
    public void method_25927(String key, UUID value) {
        values.put(key, value);
    }

    public boolean method_25928(String key) {
        return values.get(key) instanceof UUID;
    }

    public UUID method_25926(String key) {
        return (UUID) values.get(key);
    }
}
