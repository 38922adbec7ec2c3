/*
 * A throwable item. On the server it spawns a grenade launched along the player's look with a
 * slight upward tilt and plays a throw sound; on both sides it uses up one grenade outside
 * creative mode and starts a 30-tick cooldown.
 */
package qw.d__f.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import qw.d__f.entities.GrenadeEntity;

public class GrenadeItem extends class_1792 {

    public GrenadeItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            GrenadeEntity grenade = new GrenadeEntity(world, player);

            // Negative pitch looks up, so subtracting 9.1 degrees tilts the throw upward, clamped
            // at -90 (straight up); a level look at 0 throws at -9.1. Speed is 0.83 and divergence
            // 0.6.
            grenade.method_24919(player, Math.max(-90.0f, player.method_36455() - 9.1f), player.method_36454(), 0.0F, 0.83F, 0.6F);


            world.method_8649(grenade);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14873, class_3419.field_15248, 0.5F, 0.4F);
        }

        // This runs on both sides, so the client's stack count stays in step with the server's.
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }

        player.method_7357().method_7906(this, 30);

        return class_1271.method_29237(stack, world.method_8608());
    }
}
