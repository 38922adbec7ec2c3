// Stand-in for the host (Minecraft 1.21): a scoreboard team.
package net.minecraft;

public class class_270 {
    private final String name;

    public class_270(String name) {
        this.name = name;
    }

    public String method_1197() {
        return name;
    }
}
