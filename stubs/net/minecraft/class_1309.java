// Stand-in for the host (Minecraft 1.21): a living entity: health from its type's default attributes, damage, a 20-tick death and effects.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private float health;
    private boolean invulnerable;
    private int deathTime;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132.class_5133 attributes = FabricDefaultAttributeRegistry.REGISTERED.get(type);
        // A type with no registered attributes gets 20 health here, while the game cannot build
        // such a living entity.
        health = attributes == null ? 20 : (float) attributes.get(class_5134.field_23716);
    }

    public float getHealth() {
        return health;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /**
     * Armor, effects and the game's short hurt cooldown do not reduce the damage here.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (invulnerable || !method_5805()) return false;
        class_1297 attacker = source.method_5529();
        if (attacker != null) {
            method_6005(0.4, attacker.method_23317() - method_23317(), attacker.method_23321() - method_23321());
        }
        health = Math.max(0, health - amount);
        if (health == 0) method_6078(source);
        return true;
    }

    /** Pushes away from the given direction. */
    public void method_6005(double strength, double x, double z) {
        method_18799(method_18798().method_1019(new class_243(-x, 0, -z).method_1029().method_1021(strength)));
    }

    /** The body stays in the world, dying, for 20 ticks before it is removed. */
    public void method_6078(class_1282 source) {
        if (method_37908() instanceof class_3218 world && source.method_5529() != null) {
            ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.listeners
                    .forEach(l -> l.afterKilledOtherEntity(world, source.method_5529(), this));
        }
    }

    protected class_3414 method_6002() {
        return null;
    }

    /** A new effect replaces the current one when its amplifier is higher, or equal with a longer duration. */
    public boolean method_6092(class_1293 effect) {
        class_1293 current = effects.get(effect.type);
        if (current != null && (effect.method_5578() < current.method_5578()
                || effect.method_5578() == current.method_5578() && effect.method_5584() <= current.method_5584())) {
            return false;
        }
        effects.put(effect.type, effect);
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> type) {
        return effects.get(type);
    }

    public Collection<class_1293> getEffects() {
        return effects.values();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (health == 0 && ++deathTime >= 20) method_31472();
        // Effects only count down; the game also applies each effect every tick, as regeneration
        // heals.
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }
}
