// Stand-in for the host (Fabric Loader and the game): loads the mod from fabric.mod.json, then plays one short session.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import qw.d__f.ModEntityTypes;
import qw.d__f.entities.GrenadeEntity;
import qw.d__f.entities.SonicTrapEntity;

public class Launcher {
    /** A plain mob of the game, for the mod's traps and grenades to act on. */
    public static final class_1299<class_1314> MOB = class_1299.class_1300.<class_1314>method_5903(class_1314::new,
            class_1311.field_17715).method_17687(0.6F, 1.95F).method_5905("mob");
    private static boolean loaded;

    /** Calls each main entrypoint of fabric.mod.json, then each client one; once per JVM, as registries are static. */
    public static synchronized void loadMod() throws ReflectiveOperationException {
        if (loaded) return;
        loaded = true;
        // Unlike Fabric Loader, this always runs the client entrypoints after the main ones, even
        // with no client present, and accepts only plain class-name strings, not entrypoint
        // objects. A main or client list missing from the file gives null from Gson and fails
        // here, while Fabric treats a missing list as empty.
        JsonObject entrypoints = class_2561.readJson("fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        loadMod();
        MinecraftServer server = new MinecraftServer();
        class_3218 world = new class_3218(server);
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) world.setBlock(new class_2338(x, 63, z), true);
        }
        class_3222 player = new class_3222(world);
        player.method_5814(0.5, 64, 0.5);
        world.method_8649(player);
        System.out.println("A player stands at " + player.method_19538() + " on a 33x33 floor, looking south.");

        player.team = new class_270("red");
        use(player, "golden_flower", 2);
        player.setPitch(60);
        use(player, "sonic_trap_spawner", 4);
        SonicTrapEntity trap = world.method_8390(SonicTrapEntity.class, player.method_5829().method_1014(10), e -> true).getFirst();
        System.out.println("  trap at " + trap.method_19538() + " on face " + trap.getAttachDirection());
        class_1314 mob = MOB.create(world);
        mob.method_5814(2.5, 64, 3.5);
        world.method_8649(mob);
        System.out.println("A mob walks to " + mob.method_19538() + " with health " + mob.getHealth());
        player.setPitch(0);
        use(player, "grenade", 3);
        GrenadeEntity grenade = (GrenadeEntity) world.entities.getLast();

        class_2487 nbt = new class_2487();
        trap.method_5652(nbt);
        SonicTrapEntity loadedTrap = new SonicTrapEntity(world);
        loadedTrap.method_5749(nbt);
        System.out.println("Trap NBT read back: owner " + loadedTrap.getOwnerUUID().map(player.method_5667()::equals).orElse(false)
                + ", team " + loadedTrap.getOwnerTeamName() + ", face " + loadedTrap.getAttachDirection());
        GrenadeEntity loadedGrenade = new GrenadeEntity(ModEntityTypes.GRENADE, world);
        for (int tick = 1; tick <= 60; tick++) {
            if (tick == 50) {
                mob.method_33574(grenade.method_19538().method_1019(new class_243(2, 0, 0)));
                System.out.println("Tick 50: the mob walks to 2 blocks from the grenade at " + grenade.method_19538());
            }
            server.tick();
            if (tick == 20) {
                class_2487 grenadeNbt = new class_2487();
                grenade.method_5652(grenadeNbt);
                loadedGrenade.method_5749(grenadeNbt);
                System.out.println("Tick 20: grenade at " + grenade.method_19538() + " moving " + grenade.method_18798()
                        + ", its NBT holds fuse " + grenadeNbt.method_10550("Fuse"));
            }
            if (tick == 10 || tick == 16 || tick == 60) {
                System.out.println("Tick " + tick + ": trap " + (trap.isRemoved() ? "gone" : "armed") + ", grenade "
                        + (grenade.isRemoved() ? "gone" : "at " + grenade.method_19538()) + ", mob health " + mob.getHealth() + " "
                        + mob.getEffects() + ", player health " + player.getHealth() + " " + player.getEffects());
            }
        }
        System.out.println("Sounds heard: " + world.sounds.stream().map(class_1937.Event::type).toList());
        System.out.println("Particles: " + world.particles.stream().map(class_1937.Event::type).toList());

        class_1314 victim = MOB.create(world);
        world.method_8649(victim);
        victim.method_5643(world.method_48963().playerAttack(player), 100);
        System.out.println("The player kills a mob while boosted: " + player.getEffects());

        class_5617.class_5618 context = new class_5617.class_5618();
        class_4597 buffers = new class_4597();
        EntityRendererRegistry.create(ModEntityTypes.SONIC_TRAP, context).method_3936(trap, 0, 0, new class_4587(), buffers, 0);
        EntityRendererRegistry.create(ModEntityTypes.GRENADE, context).method_3936(loadedGrenade, 0, 0, new class_4587(), buffers, 0);
        buffers.buffers.forEach((layer, consumer) -> System.out.println("Rendered " + consumer.vertices.size() + " vertices with "
                + layer.texture()));
    }

    private static void use(class_3222 player, String name, int count) {
        class_1792 item = class_7923.field_41178.get(class_2960.method_60655("d__f", name));
        player.setStackInHand(class_1268.field_5808, new class_1799(item, count));
        class_1271<class_1799> result = player.useItem(class_1268.field_5808);
        System.out.println("The player uses " + count + " x " + class_2561.method_43471("item.d__f." + name).getString() + ": "
                + (result.accepted ? "accepted" : "refused") + ", " + result.value().getCount() + " left, cooldown " + player.method_7357().remaining(item) + ", effects "
                + player.getEffects() + ", action bar " + player.actionBar.stream().map(class_2561::getString).toList());
    }
}
