// Stand-in for the host (Minecraft 1.21): an item group: title and icon.
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    public final class_2561 title;
    private final Supplier<class_1799> icon;

    private class_1761(class_2561 title, Supplier<class_1799> icon) {
        this.title = title;
        this.icon = icon;
    }

    public class_1799 getIcon() {
        return icon.get();
    }

    public static class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon;

        public class_7913 method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        /**
         * An unset title and icon stay null; the game defaults them to empty text and an empty
         * stack.
         */
        public class_1761 method_47324() {
            return new class_1761(title, icon);
        }
    }
}
