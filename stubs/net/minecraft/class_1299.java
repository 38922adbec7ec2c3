// Stand-in for the host (Minecraft 1.21): an entity type: its factory and size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public interface Factory<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    private final Factory<T> factory;
    public final float width, height;
    public final String id;

    private class_1299(Factory<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public static class class_1300<T extends class_1297> {
        private final Factory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private class_1300(Factory<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group is ignored here; the game's entity type keeps it.
         */
        public static <T extends class_1297> class_1300<T> method_5903(Factory<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, width, height, id);
        }
    }
}
