// Stand-in for the host (Minecraft 1.21): a damage source: its type and the entity behind it.
package net.minecraft;

public class class_1282 {
    public final class_8110 type;
    private final class_1297 attacker;

    public class_1282(class_8110 type, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
