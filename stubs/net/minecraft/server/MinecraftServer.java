// Stand-in for the host (Minecraft 1.21): the server, whose tick ticks its worlds, then the end-of-tick listeners.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    public final List<class_3218> worlds = new ArrayList<>();
    private final class_3324 playerManager = new class_3324(this);

    public class_3324 method_3760() {
        return playerManager;
    }

    public void tick() {
        worlds.forEach(class_1937::tick);
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
