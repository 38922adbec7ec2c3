// Stand-in for the host (Minecraft 1.21): a model part as it is built; the built part is the same object.
package net.minecraft;

public class class_5610 extends class_630 {
    class_5610(class_5606 builder, class_5603 transform) {
        super(builder.cuboids, transform);
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder, transform);
        children.put(name, child);
        return child;
    }
}
