// Stand-in for the host (Minecraft 1.21): a registry that maps ids to values and refuses a second registration of one id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    class_2378(String name) {
        key = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", name));
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }

    /**
     * This stub never freezes, so registering late still works, unlike Minecraft, whose built-in
     * registries reject registration once frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Already registered in " + registry.key + ": " + id);
        }
        return value;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.value(), value);
    }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return new class_6880<>(id, method_10230(registry, id, value));
    }
}
