package qw.d__f;

import host.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1314;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** The mod as the start class loads it, and a server with one world whose floor is the blocks at y 63. */
public class Game {
    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = new class_3218(server);

    public Game() throws ReflectiveOperationException {
        Launcher.loadMod();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) world.setBlock(new class_2338(x, 63, z), true);
        }
    }

    public class_3222 player(double x, double z) {
        class_3222 player = new class_3222(world);
        player.method_5814(x, 64, z);
        world.method_8649(player);
        return player;
    }

    public class_1314 mob(double x, double z) {
        class_1314 mob = Launcher.MOB.create(world);
        mob.method_5814(x, 64, z);
        world.method_8649(mob);
        return mob;
    }

    public void tick(int times) {
        for (int i = 0; i < times; i++) server.tick();
    }

    /** Puts the items in the main hand and right-clicks with them. */
    public static class_1271<class_1799> use(class_1657 player, class_1792 item, int count) {
        player.setStackInHand(class_1268.field_5808, new class_1799(item, count));
        return player.useItem(class_1268.field_5808);
    }
}
