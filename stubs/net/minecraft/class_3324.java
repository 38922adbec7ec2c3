// Stand-in for the host (Minecraft 1.21): the server's players, found by UUID among its worlds.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    /** Null for a player who is in no world. */
    public class_3222 method_14602(UUID uuid) {
        for (class_3218 world : server.worlds) {
            for (class_1297 entity : world.entities) {
                if (entity instanceof class_3222 player && !player.isRemoved() && player.method_5667().equals(uuid)) return player;
            }
        }
        return null;
    }
}
