// Stand-in for the host (Minecraft 1.21): an effect on an entity: type, remaining ticks and amplifier.
package net.minecraft;

public class class_1293 {
    public final class_6880<class_1291> type;
    private final int amplifier;
    int duration;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * The ambient, particle and icon flags are dropped; the game keeps them.
     */
    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles,
            boolean showIcon) {
        this(type, duration, amplifier);
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    @Override
    public String toString() {
        return type + " " + duration + "/" + amplifier;
    }
}
