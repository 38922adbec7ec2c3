/*
 * A consumable item. On the server it uses up one flower, starts a 1500-tick cooldown, applies
 * three effects at once and queues the user's UUID in a shared countdown map; on the client it
 * spawns particles. onServerTick has to run once per server tick: it counts each queued entry down
 * and, at zero, applies a second set of effects to the player if they are online, then removes the
 * entry.
 */
package qw.d__f.item;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.server.MinecraftServer;

import qw.d__f.ModEffects;

public class GoldenFlower extends class_1792 {

    /**
     * Shared by all players and written both from item use and from the server tick; keyed by UUID
     * so an entry outlives a disconnect until it expires.
     */
    private static final ConcurrentHashMap<UUID, Integer> delayTicks = new ConcurrentHashMap<>();

    public GoldenFlower(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {

        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            // One item is consumed on the server whatever the player's game mode.
            stack.method_7934(1);

            // Another use does not restart a countdown that is already pending.
            if (!delayTicks.containsKey(user.method_5667())) {
                delayTicks.put(user.method_5667(), 16);
            }

            user.method_7357().method_7906(this, 1500);

            // The trailing flags make the effect non-ambient with no particles but a visible icon;
            // it lasts 500 ticks.
            user.method_6092(new class_1293(ModEffects.GOLDEN_BOOST, 500, 0, false, false, true));
            user.method_6092(new class_1293(class_1294.field_5904, 500, 2));
            user.method_6092(new class_1293(class_1294.field_5924, 500, 2));
        } else {
            class_243 look = user.method_5720().method_1021(0.5D);
            class_243 pos = user.method_33571().method_1019(look);

            for (int i = 0; i < 8; i++) {
                // Eight particles start half a block in front of the eyes, spread ±0.5 across and
                // 0 to 1 upward, and each drifts up at 0.05 per tick.
                world.method_8406(class_2398.field_11215,
                        pos.field_1352 + (world.field_9229.method_43058() - 0.5D),
                        pos.field_1351 + world.field_9229.method_43058(),
                        pos.field_1350 + (world.field_9229.method_43058() - 0.5D),
                        0.0D, 0.05D, 0.0D);
            }
        }

        return class_1271.method_22427(stack);
    }

    public static void onServerTick(MinecraftServer server) {
        // Decrement tick counters and apply effects once when reaching zero.
        Iterator<Map.Entry<UUID, Integer>> it = delayTicks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, Integer> e = it.next();
            int remaining = e.getValue() - 1;
            // An entry stored at 16 becomes 15 on the first call; on the 16th call remaining is 0,
            // so the effects are applied and the entry is removed.
            if (remaining <= 0) {
                // apply effects and remove
                class_1657 holder = server.method_3760().method_14602(e.getKey());
                // An offline player gets nothing, yet the entry is still removed, so those delayed
                // effects are lost.
                if (holder != null) {
                    holder.method_6092(new class_1293(class_1294.field_5904, 500, 2));
                    holder.method_6092(new class_1293(class_1294.field_5924, 120, 2));
                    holder.method_6092(new class_1293(class_1294.field_5922, 500, 0));
                }
                // Removal goes through the iterator, which ConcurrentHashMap allows while
                // iterating.
                it.remove();
            } else {
                e.setValue(remaining);
            }
        }
    }

    public static void initialize() {
    }
}
