/*
 * Tests GrenadeEntity in the test world: throwing it from the item, bouncing off each face, flying
 * and coming to rest under server ticks, exploding when the fuse runs out, and keeping its fuse
 * through NBT. Grenades come from a helper that sets the fuse by reading a tag that holds only
 * Fuse, then places the grenade and spawns it, so each test starts from a known countdown.
 * Velocity checks round each component to six decimals, so float error from the bounce arithmetic
 * cannot break the exact list comparisons.
 */
package qw.d__f.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3965;

import qw.d__f.Game;
import qw.d__f.ModEntityTypes;
import qw.d__f.ModItems;

class GrenadeTest {
    /**
     * The fuse is preset through the same Fuse key that the NBT test later reads back, and
     * position is applied afterwards.
     */
    private static GrenadeEntity grenade(Game game, double x, double y, double z, int fuse) {
        GrenadeEntity grenade = ModEntityTypes.GRENADE.create(game.world);
        class_2487 nbt = new class_2487();
        nbt.method_10569("Fuse", fuse);
        grenade.method_5749(nbt);
        grenade.method_5814(x, y, z);
        game.world.method_8649(grenade);
        return grenade;
    }

    /**
     * Rounding to 1e-6 turns a value such as 0.12400000000000001 into 0.124, so all three
     * components can be compared as one list.
     */
    private static void assertVelocity(GrenadeEntity grenade, double x, double y, double z) {
        class_243 v = grenade.method_18798();
        assertEquals(List.of(x, y, z), List.of(v.field_1352, v.field_1351, v.field_1350).stream()
                .map(c -> Math.round(c * 1e6) / 1e6).toList());
    }

    @Test
    void throwAimsAboveTheLookWithSoundItemUsedAndCooldown() throws Exception {
        Game game = new Game();
        class_3222 player = game.player(0.5, 0.5);
        // The player looks 10 degrees down; the asin check below puts the throw only 0.9 degrees
        // down, so it leaves 9.1 degrees above the look.
        player.setPitch(10);
        // One of the three grenades is used up, and the result carries the remaining stack of 2.
        assertEquals(2, Game.use(player, ModItems.GRENADE, 3).value().getCount());
        GrenadeEntity grenade = (GrenadeEntity) game.world.entities.getLast();
        class_243 v = grenade.method_18798();
        // The launch speed, meaning the length of the velocity vector, is 0.83.
        assertEquals(0.83, v.method_1033(), 1e-6);
        assertEquals(0.9, Math.toDegrees(Math.asin(-v.field_1351 / v.method_1033())), 1e-6);
        assertEquals(player, grenade.method_24921());
        assertEquals(class_3417.field_14873, game.world.sounds.getLast().type());
        // The throw puts a 30-tick cooldown on the grenade item.
        assertEquals(30, player.method_7357().remaining(ModItems.GRENADE));

        class_3222 creative = game.player(0.5, 0.5);
        // Setting the creative flag in the abilities is enough for the item to leave the stack at
        // 3.
        creative.method_31549().field_7477 = true;
        assertEquals(3, Game.use(creative, ModItems.GRENADE, 3).value().getCount());
    }

    @Test
    void bounceKeepsOrDropsEachComponentByTheHitFace() throws Exception {
        Game game = new Game();
        GrenadeEntity grenade = grenade(game, 0.5, 64, 0.5, 60);
        class_243 at = grenade.method_19538();
        grenade.method_18800(0.4, -0.5, 0.1);
        // On the top face the downward 0.5 comes back up as 0.16 (×0.32), x keeps 0.4 × 0.31 =
        // 0.124, and z ends at 0.
        grenade.method_24920(new class_3965(at, class_2350.field_11036, 0));
        assertVelocity(grenade, 0.124, 0.16, 0);
        assertFalse(grenade.method_5740());
        // A downward speed of only 0.05 does not bounce: all motion stops and the no-gravity flag
        // is set, so the grenade rests.
        grenade.method_18800(0.4, -0.05, 0);
        grenade.method_24920(new class_3965(at, class_2350.field_11036, 0));
        assertVelocity(grenade, 0, 0, 0);
        assertTrue(grenade.method_5740());
        // On the underside, the upward 0.5 comes back down as -0.16, z keeps 0.3 × 0.31 = 0.093,
        // and gravity stays on.
        grenade.method_18800(0, 0.5, 0.3);
        grenade.method_24920(new class_3965(at, class_2350.field_11033, 0));
        assertVelocity(grenade, 0, -0.16, 0.093);
        assertFalse(grenade.method_5740());
        // On the east face, x reverses as -0.5 × -0.3 = 0.15, y drops to 0, and z keeps 0.4 × 0.05
        // = 0.02.
        grenade.method_18800(-0.5, 0.3, 0.4);
        grenade.method_24920(new class_3965(at, class_2350.field_11034, 0));
        assertVelocity(grenade, 0.15, 0, 0.02);
        // On the north face, z reverses to -0.15, and both x and y drop to 0.
        grenade.method_18800(0.1, 0.3, 0.5);
        grenade.method_24920(new class_3965(at, class_2350.field_11043, 0));
        assertVelocity(grenade, 0, 0, -0.15);
    }

    @Test
    void flightBouncesRestsFallsAgainStopsAtEntitiesAndLeavesBlocks() throws Exception {
        Game game = new Game();
        GrenadeEntity grenade = grenade(game, 0.5, 65, 0.5, 1000);
        grenade.method_18800(0, -0.5, 0);
        // The grenade starts a block above the floor top at 64, moving down at 0.5, so within two
        // ticks it has hit the floor and is moving upward.
        game.tick(2);
        assertTrue(grenade.method_18798().field_1351 > 0);
        game.tick(40);
        assertTrue(grenade.method_5740());
        assertEquals(0, grenade.method_18798().method_1027());
        // Removing the block under a resting grenade makes it fall again on the next tick, which
        // clears the no-gravity flag.
        game.world.setBlock(new class_2338(0, 63, 0), false);
        game.tick(1);
        assertFalse(grenade.method_5740());

        game.mob(3.5, 3.5);
        GrenadeEntity thrown = grenade(game, 2.9, 64.5, 3.5, 1000);
        thrown.method_18800(0.5, 0, 0);
        game.tick(1);
        // 2.9 + 0.3 + 0.2 = 3.4: the mob's half width of 0.6 / 2 plus 0.2, and the x motion is
        // zeroed.
        assertEquals(0, thrown.method_18798().field_1352);
        // Moved on by half the mob's width plus 0.2 along its travel.
        assertEquals(3.4, thrown.method_23317(), 1e-6);

        // Spawned at 63.9, the grenade is inside the floor block, which spans 63 to 64; one tick
        // lifts its box's bottom to at least 64.
        GrenadeEntity stuck = grenade(game, -3.5, 63.9, -3.5, 1000);
        game.tick(1);
        assertTrue(stuck.method_5829().field_1322 >= 64);
    }

    @Test
    void blastHurtsLivingEntitiesWithinFiveByDistanceAfterSixtyTicks() throws Exception {
        Game game = new Game();
        GrenadeEntity grenade = grenade(game, 0.5, 64, 0.5, 60);
        grenade.method_5875(true);
        // Mob distances from the grenade are 2.5, 5 and 5.5 blocks.
        class_1314 near = game.mob(3, 0.5);
        class_1314 edge = game.mob(5.5, 0.5);
        class_1314 out = game.mob(0.5, 6);
        // For 59 ticks there is no damage, and the 60th tick uses up the 60-tick fuse.
        game.tick(59);
        assertEquals(20, near.getHealth());
        game.tick(1);
        // The mob 2.5 blocks off loses 22 × √0.5 ≈ 15.56.
        assertEquals(20 - 22 * (float) Math.sqrt(0.5), near.getHealth(), 1e-5);
        // The mob exactly 5 blocks off still loses 0.2, while the one 5.5 off is untouched.
        assertEquals(19.8F, edge.getHealth(), 1e-5);
        assertEquals(20, out.getHealth());
        assertTrue(grenade.isRemoved());
        assertEquals(class_3417.field_15152, game.world.sounds.getLast().type());
        assertEquals(class_2398.field_11221, game.world.particles.getLast().type());

        // A client-side world passes true; on it a ticking grenade leaves particles of another
        // type, and no blast is expected.
        class_1937 client = new class_1937(true);
        GrenadeEntity flying = ModEntityTypes.GRENADE.create(client);
        client.method_8649(flying);
        client.tick();
        assertEquals(class_2398.field_11251, client.particles.getLast().type());
    }

    @Test
    void fuseSurvivesNbtAndAMissingFuseBlowsOnTheNextTick() throws Exception {
        Game game = new Game();
        // 60 minus 10 ticks leaves 50, which is what the save below writes as Fuse.
        GrenadeEntity grenade = grenade(game, 0.5, 64, 0.5, 60);
        grenade.method_5875(true);
        game.tick(10);
        class_2487 nbt = new class_2487();
        grenade.method_5652(nbt);
        // The copy starts with fuse 0, and reading the saved tag raises it to 50 before any tick
        // runs, so it survives the tick below.
        GrenadeEntity loaded = grenade(game, 0.5, 64, 0.5, 0);
        loaded.method_5749(nbt);
        assertEquals(50, nbt.method_10550("Fuse"));

        GrenadeEntity empty = grenade(game, 2.5, 64, 0.5, 99);
        // Reading a tag with no Fuse leaves the grenade to blow on the very next tick, even though
        // it was made with 99.
        empty.method_5749(new class_2487());
        game.tick(1);
        assertTrue(empty.isRemoved());
        assertFalse(loaded.isRemoved());
    }
}
