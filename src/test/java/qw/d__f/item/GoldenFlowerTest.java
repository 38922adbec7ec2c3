/*
 * Tests the golden flower item from both the server and the client side, along with the kill
 * listener. On the server, a use consumes one flower, sets a cooldown, grants golden boost and two
 * boosted effects, and a countdown then adds field_5922; on the client, a use only spawns
 * particles. The helper reduces an effect to its duration and amplifier, or null if the entity
 * lacks it, so results compare as lists. Later tests pin when the countdown ends, that a player
 * gone at that point gets nothing, and how kills while boosted extend effects.
 */
package qw.d__f.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

import qw.d__f.Game;
import qw.d__f.ModEffects;
import qw.d__f.ModItems;

class GoldenFlowerTest {
    private static List<Integer> effect(class_1309 entity, class_6880<class_1291> type) {
        class_1293 effect = entity.method_6112(type);
        return effect == null ? null : List.of(effect.method_5584(), effect.method_5578());
    }

    @Test
    void useOnServerUsesOneFlowerEvenInCreativeAndGivesCooldownAndEffects() throws Exception {
        Game game = new Game();
        class_3222 player = game.player(0.5, 0.5);
        player.method_31549().field_7477 = true;
        // Even in creative mode one flower is used up: 2 become 1.
        assertEquals(1, Game.use(player, ModItems.GOLDEN_FLOWER, 2).value().getCount());
        // The cooldown is 1500 ticks, and each of the three effects lasts 500; golden boost is at
        // amplifier 0, the other two at 2.
        assertEquals(1500, player.method_7357().remaining(ModItems.GOLDEN_FLOWER));
        assertEquals(List.of(500, 0), effect(player, ModEffects.GOLDEN_BOOST));
        assertEquals(List.of(500, 2), effect(player, class_1294.field_5904));
        assertEquals(List.of(500, 2), effect(player, class_1294.field_5924));
    }

    @Test
    void useOnClientShowsEightParticlesInFrontOfTheEyes() throws Exception {
        new Game();
        // A client-side world passes true; here a use should only spawn particles.
        class_1937 world = new class_1937(true);
        class_1657 player = new class_1657(world);
        player.method_5814(0, 64, 0);
        Game.use(player, ModItems.GOLDEN_FLOWER, 1);
        // The reference point is half a block ahead of the eyes along the look.
        class_243 front = player.method_33571().method_1019(player.method_5720().method_1021(0.5));
        assertEquals(8, world.particles.size());
        for (class_1937.Event particle : world.particles) {
            // Each of the eight particles lies within 0.5 of that point in x and z and up to one
            // block above it.
            assertTrue(Math.abs(particle.x() - front.field_1352) <= 0.5 && Math.abs(particle.z() - front.field_1350) <= 0.5);
            assertTrue(particle.y() >= front.field_1351 && particle.y() <= front.field_1351 + 1);
        }
        // The boost is granted only on the server, so the client-side player gets nothing.
        assertNull(player.method_6112(ModEffects.GOLDEN_BOOST));
    }

    @Test
    void delayedEffectsComeOnTheSixteenthTickAfterTheFirstUse() throws Exception {
        Game game = new Game();
        class_3222 player = game.player(0.5, 0.5);
        Game.use(player, ModItems.GOLDEN_FLOWER, 2);
        game.tick(8);
        // A second use, its cooldown passed by, does not restart the countdown.
        ModItems.GOLDEN_FLOWER.method_7836(game.world, player, class_1268.field_5808);
        // 8 + 7 = 15 ticks after the first use, field_5922 is still absent.
        game.tick(7);
        assertNull(player.method_6112(class_1294.field_5922));
        // The 16th tick ends the countdown that the first use started.
        game.tick(1);
        assertEquals(List.of(500, 2), effect(player, class_1294.field_5904));
        assertEquals(List.of(500, 0), effect(player, class_1294.field_5922));
    }

    @Test
    void aPlayerGoneWhenTheCountdownEndsGetsNothingAndTheEntryIsDropped() throws Exception {
        Game game = new Game();
        class_3222 player = game.player(0.5, 0.5);
        Game.use(player, ModItems.GOLDEN_FLOWER, 1);
        // The player is out of the world when the countdown ends on the 16th tick.
        game.world.entities.remove(player);
        game.tick(16);
        game.world.method_8649(player);
        // After the player is back, a further tick grants nothing, because the pending entry was
        // dropped and not held.
        game.tick(1);
        assertNull(player.method_6112(class_1294.field_5922));
    }

    @Test
    void killsWhileBoostedExtendTheBoostAndItsEffects() throws Exception {
        Game game = new Game();
        class_3222 player = game.player(0.5, 0.5);
        // A kill without golden boost changes no effects.
        game.mob(2, 2).method_5643(game.world.method_48963().playerAttack(player), 100);
        assertTrue(player.getEffects().isEmpty());

        player.method_6092(new class_1293(ModEffects.GOLDEN_BOOST, 100, 0));
        player.method_6092(new class_1293(class_1294.field_5904, 100, 1));
        game.mob(2, 2).method_5643(game.world.method_48963().playerAttack(player), 100);
        // The kill adds 80 ticks: golden boost and field_5904 go from 100 to 180, keeping their
        // amplifiers.
        assertEquals(List.of(180, 0), effect(player, ModEffects.GOLDEN_BOOST));
        assertEquals(List.of(180, 1), effect(player, class_1294.field_5904));
        // The kill also adds field_5922 for 80 ticks at amplifier 0 and field_5924 for 120 ticks
        // at amplifier 2.
        assertEquals(List.of(80, 0), effect(player, class_1294.field_5922));
        assertEquals(List.of(120, 2), effect(player, class_1294.field_5924));
    }
}
