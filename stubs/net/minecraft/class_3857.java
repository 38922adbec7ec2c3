// Stand-in for the host (Minecraft 1.21): a thrown item.
package net.minecraft;

public abstract class class_3857 extends class_1676 {
    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    /** Leaves from just below the owner's eyes. */
    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, world);
        setOwner(owner);
        method_33574(owner.method_33571().method_1019(new class_243(0, -0.1, 0)));
    }

    protected abstract class_1792 method_16942();
}
