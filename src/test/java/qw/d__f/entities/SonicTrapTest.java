/*
 * Tests the sonic trap and its spawner item in the test world. It covers placing a trap on the
 * block face the player looks at, refusing when no block is hit, whom a ticking trap spares or
 * strikes, which damage sources can hurt the trap, and the NBT round trip of owner, team and face.
 * The helper spawns traps at y 64.05, just above the floor top at 64, already tied to an owner.
 */
package qw.d__f.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1294;
import net.minecraft.class_1314;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_270;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import qw.d__f.Game;
import qw.d__f.ModEntityTypes;
import qw.d__f.ModItems;

class SonicTrapTest {
    private static SonicTrapEntity trap(Game game, class_3222 owner, double x, double z) {
        SonicTrapEntity trap = ModEntityTypes.SONIC_TRAP.create(game.world);
        trap.method_5814(x, 64.05, z);
        trap.setOwner(owner);
        // The team is set separately from the owner, and the sparing test depends on it: the
        // teammate there is not the owner but is spared only through the shared team.
        trap.setOwnerTeam(owner);
        game.world.method_8649(trap);
        return trap;
    }

    @Test
    void spawnerPlacesATrapOnTheFaceLookedAt() throws Exception {
        Game game = new Game();
        // Yaw 90 faces -x, so the look hits the block at x -3, whose east surface is at x -2, and
        // the trap sits 0.05 off it at -1.95.
        game.world.setBlock(new class_2338(-3, 65, 0), true);
        class_3222 player = game.player(0.5, 0.5);
        player.team = new class_270("red");
        player.method_36456(90);
        // One of the three spawners is used up.
        assertEquals(2, Game.use(player, ModItems.SONIC_TRAP_SPAWNER, 3).value().getCount());

        SonicTrapEntity trap = (SonicTrapEntity) game.world.entities.getLast();
        assertEquals(-1.95, trap.method_23317(), 1e-9);
        assertEquals(player.method_33571().field_1351, trap.method_23318(), 1e-9);
        assertEquals(class_2350.field_11034, trap.getAttachDirection());
        // The trap's yaw matches the yaw the player had.
        assertEquals(90, trap.method_36454());
        assertEquals(Optional.of(player.method_5667()), trap.getOwnerUUID());
        // The trap takes its team name from the player's team when it is placed.
        assertEquals("red", trap.getOwnerTeamName());
        assertEquals(class_3417.field_15119, game.world.sounds.getLast().type());
        // The spawner gets a 60-tick cooldown.
        assertEquals(60, player.method_7357().remaining(ModItems.SONIC_TRAP_SPAWNER));

        class_3222 creative = game.player(0.5, 0.5);
        creative.method_31549().field_7477 = true;
        creative.method_36456(90);
        // A creative player places a trap but keeps all three items.
        assertEquals(3, Game.use(creative, ModItems.SONIC_TRAP_SPAWNER, 3).value().getCount());
    }

    @Test
    void spawnerMissShowsTheMessageAndUsesNothing() throws Exception {
        Game game = new Game();
        class_3222 player = game.player(0.5, 0.5);
        // Pitch -90 looks straight up, where there is no block.
        player.setPitch(-90);
        assertEquals(3, Game.use(player, ModItems.SONIC_TRAP_SPAWNER, 3).value().getCount());
        // The action bar gets exactly one message, the no-block one, with no cooldown set and no
        // entity added.
        assertEquals(List.of("前方没有方块，无法放置陷阱"), player.actionBar.stream().map(class_2561::getString).toList());
        assertEquals(0, player.method_7357().remaining(ModItems.SONIC_TRAP_SPAWNER));
        assertEquals(List.of(player), game.world.entities);
    }

    @Test
    void trapSparesOwnerTeamCreativeSpectatorTrapsAndTheDyingThenHitsAMob() throws Exception {
        Game game = new Game();
        class_3222 owner = game.player(1, 0);
        owner.team = new class_270("red");
        class_3222 teammate = game.player(-1, 0);
        teammate.team = new class_270("red");
        // A creative player and a spectator stand a block from the first trap, next to the owner
        // and teammate.
        game.player(0, 1).method_31549().field_7477 = true;
        game.player(0, -1).spectator = true;
        SonicTrapEntity trap = trap(game, owner, 0.5, 0.5);
        SonicTrapEntity near = trap(game, owner, -1, 0.5);
        SonicTrapEntity far = trap(game, owner, -3, 0.5);
        // The mob is killed outright by 20 damage before any tick runs, so it never sets off a
        // trap.
        class_1314 dying = game.mob(0.5, 2.5);
        dying.method_5643(game.world.method_48963().playerAttack(teammate), 20);
        game.tick(10);
        assertTrue(game.world.entities.containsAll(List.of(trap, near, far)));
        assertEquals(20, owner.getHealth());
        assertEquals(20, teammate.getHealth());

        class_1314 mob = game.mob(2.5, 0.5);
        // The new mob is moved to the front of the world's entity list, so it comes first when the
        // world's entities are iterated.
        game.world.entities.remove(mob);
        game.world.entities.addFirst(mob);
        game.tick(10);
        // The mob keeps 12 of its 20 health and gets field_5909 for 40 ticks at amplifier 1.
        assertEquals(12, mob.getHealth());
        assertEquals(40, mob.method_6112(class_1294.field_5909).method_5584());
        assertEquals(1, mob.method_6112(class_1294.field_5909).method_5578());
        // The traps 2 and 3.5 blocks from the mob are used up, while the one 5.5 away stays.
        assertFalse(game.world.entities.contains(trap) || game.world.entities.contains(near));
        assertTrue(game.world.entities.contains(far));
    }

    @Test
    void onlyPlayersAndTheirProjectilesHurtTheTrapWhichKeepsNoVelocity() throws Exception {
        Game game = new Game();
        class_3222 player = game.player(3, 3);
        SonicTrapEntity trap = trap(game, player, 0.5, 0.5);
        class_1314 mob = game.mob(2, 2);
        // Neither a mob nor a grenade without an owner can hurt the trap, so its health stays at
        // 5.
        assertFalse(trap.method_5643(game.world.method_48963().method_48819(mob, mob), 4));
        GrenadeEntity strayGrenade = new GrenadeEntity(ModEntityTypes.GRENADE, game.world);
        assertFalse(trap.method_5643(game.world.method_48963().method_48819(strayGrenade, strayGrenade), 4));
        assertEquals(5, trap.getHealth());

        trap.method_18800(1, 0, 1);
        // A player's hit is accepted and also zeroes the velocity set just before.
        assertTrue(trap.method_5643(game.world.method_48963().playerAttack(player), 2));
        assertEquals(class_243.field_1353, trap.method_18798());
        GrenadeEntity grenade = new GrenadeEntity(game.world, player);
        assertTrue(trap.method_5643(game.world.method_48963().method_48819(grenade, grenade), 2));
        // 5 − 2 − 2 = 1: the player's hit and the player's grenade each take 2.
        assertEquals(1, trap.getHealth());
        // A third hit of 2 takes it past zero, and the trap is removed.
        assertTrue(trap.method_5643(game.world.method_48963().playerAttack(player), 2));
        assertTrue(trap.isRemoved());
    }

    @Test
    void ownerTeamAndFaceSurviveNbt() throws Exception {
        Game game = new Game();
        class_3222 player = game.player(0.5, 0.5);
        player.team = new class_270("blue");
        SonicTrapEntity trap = trap(game, player, 0.5, 0.5);
        trap.setAttachDirection(class_2350.field_11039);
        class_2487 nbt = new class_2487();
        trap.method_5652(nbt);
        SonicTrapEntity loaded = new SonicTrapEntity(game.world);
        // The loaded trap is never spawned; reading the tag alone restores owner, team and face.
        loaded.method_5749(nbt);
        assertEquals(Optional.of(player.method_5667()), loaded.getOwnerUUID());
        assertEquals("blue", loaded.getOwnerTeamName());
        assertEquals(class_2350.field_11039, loaded.getAttachDirection());
    }
}
