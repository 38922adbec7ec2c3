// Stand-in for the host (Fabric Loader): the sides of the game.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
