// Stand-in for the host (Minecraft 1.21): a model layer.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
