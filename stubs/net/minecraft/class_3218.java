// Stand-in for the host (Minecraft 1.21): a server world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(false);
        server.worlds.add(this);
    }

    /**
     * Ignores spread and speed and returns count, where Minecraft returns how many players
     * received the particles.
     */
    public int method_14199(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) {
            method_8406(particle, x, y, z, 0, 0, 0);
        }
        return count;
    }
}
