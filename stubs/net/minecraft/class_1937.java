// Stand-in for the host (Minecraft 1.21): a world of full solid blocks and entities, with the sounds and particles it was given.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class class_1937 {
    /** A sound or particle, kept where a caller can read it. */
    public record Event(Object type, double x, double y, double z) {
    }

    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Event> sounds = new ArrayList<>();
    public final List<Event> particles = new ArrayList<>();
    private final Set<class_2338> blocks = new HashSet<>();
    private final class_8109 damageSources = new class_8109();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public void setBlock(class_2338 pos, boolean solid) {
        if (solid) blocks.add(pos);
        else blocks.remove(pos);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.contains(pos) ? class_2680.SOLID : class_2680.AIR;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /** Ticks each entity, then drops the removed ones. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) entity.method_5773();
        }
        entities.removeIf(class_1297::isRemoved);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.method_5829().method_994(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends class_1309> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, entity -> !(entity instanceof class_1657 player && player.method_7325()));
    }

    /** The first block face the ray crosses, or a miss at its end. */
    public class_3965 method_17742(class_3959 context) {
        class_3965 first = new class_3965(context.end, null, 2);
        for (class_2338 pos : blocks) {
            class_3965 hit = new class_238(pos.x, pos.y, pos.z, pos.x + 1, pos.y + 1, pos.z + 1).clip(context.start, context.end);
            if (hit != null && hit.fraction < first.fraction) first = hit;
        }
        return first;
    }

    /**
     * Records the sound whatever the player, volume and pitch; a game server sends it to nearby
     * players other than the given one.
     */
    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Event(sound, x, y, z));
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Event(sound, x, y, z));
    }

    /**
     * Recorded on either side here; in the game only a client world shows particles, and a server
     * world ignores this call.
     */
    public void method_8406(class_2398 particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Event(particle, x, y, z));
    }

    public class_8109 method_48963() {
        return damageSources;
    }
}
