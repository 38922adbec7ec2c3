/*
 * Places a sonic trap on the block face the player aims at within 10 blocks. The server casts a
 * ray from the eyes, spawns the trap just off the hit face, and records the face, the owner and
 * the owner's team before adding the trap to the world. It then uses up the item outside creative
 * mode and sets a 60-tick cooldown. A miss shows an action-bar message and fails without using
 * anything; the client side only returns the sided result.
 */
package qw.d__f.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import qw.d__f.ModEntityTypes;
import qw.d__f.entities.SonicTrapEntity;

public class SonicTrapSpawnerItem extends class_1792 {

    public SonicTrapSpawnerItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            class_243 start = player.method_33571();
            class_243 look = player.method_5720();
            // The ray ends 10 blocks along the unit look vector.
            class_243 end = start.method_1019(look.method_1021(10.0D));

            // The ray hits block outline shapes and ignores fluids, so aiming at water passes
            // through to the block behind it.
            class_3959 context = new class_3959(start, end,
                    class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player);
            class_3965 hitResult = world.method_17742(context);

            if (hitResult.method_17783() == class_239.class_240.field_1333) {
                player.method_7353(class_2561.method_43470("前方没有方块，无法放置陷阱"),true);
                return class_1271.method_22431(stack);
            }

            class_2350 attachDir = hitResult.method_17780();
            class_243 hitPos = hitResult.method_17784();

            // Moves the spawn point 0.05 out along the face normal so the trap does not start
            // inside the block: hitting a top face at y 64.0 gives 64.05, and a north face at z
            // 10.0 gives 9.95.
            class_243 offset = class_243.method_24954(attachDir.method_10163()).method_1021(0.05D);
            class_243 spawnPos = hitPos.method_1019(offset);

            SonicTrapEntity trap = new SonicTrapEntity(ModEntityTypes.SONIC_TRAP, world);
            trap.method_5814(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);

            trap.setAttachDirection(attachDir);
            // Yaw is taken from the opposite of the hit face, so the trap is turned toward the
            // block it is attached to.
            trap.method_36456(attachDir.method_10153().method_10144());

            // Owner and team are set before spawning, so the tracked data already holds them when
            // the entity joins the world.
            trap.setOwner(player);
            trap.setOwnerTeam(player);

            world.method_8649(trap);

            world.method_43128(null, spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350,
                    class_3417.field_15119, class_3419.field_15248, 0.5F, 1.0F);

            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }

            player.method_7357().method_7906(this, 60);
        }

        return class_1271.method_29237(stack, world.method_8608());
    }
}
