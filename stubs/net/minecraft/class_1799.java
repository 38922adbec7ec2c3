// Stand-in for the host (Minecraft 1.21): a stack of items.
package net.minecraft;

/**
 * Holds no components, unlike the game's stacks.
 */
public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }
}
