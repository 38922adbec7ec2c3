// Stand-in for the host (Minecraft 1.21): an entity's tracked data: only keys given a default can be read or set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2943<T> kind) {
        return new class_2940<>();
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        check(key);
        return (T) values.get(key);
    }

    /**
     * Stores without telling the entity, unlike Minecraft's DataTracker, which calls
     * onTrackedDataSet and marks the entry dirty on change.
     */
    public <T> void method_12778(class_2940<T> key, T value) {
        check(key);
        values.put(key, value);
    }

    private void check(class_2940<?> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Tracked data without a default");
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            values.put(key, value);
            return this;
        }

        class_2945 build() {
            return new class_2945(values);
        }
    }
}
