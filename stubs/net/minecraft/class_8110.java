// Stand-in for the host (Minecraft 1.21): a damage type, as read from data/<ns>/damage_type/<path>.json.
package net.minecraft;

public record class_8110(String messageId) {
}
