// Stand-in for the host (Minecraft 1.21): an entity: position, box from its type's size, velocity, rotation, tracked data.
package net.minecraft;

import java.util.UUID;

/**
 * An entity that keeps position, velocity, rotation and age, but never moves itself, saves or
 * loads nothing, and has no fire or water handling.
 */
public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    protected final class_2945 field_6011;
    /** Ticks lived. */
    public int field_6012;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private boolean noGravity, removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    /**
     * Only the age advances; the game's entity tick also runs fire, water and portal logic.
     */
    public void method_5773() {
        field_6012++;
    }

    public class_1299<?> getType() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_238 method_5829() {
        double half = type.width / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public float method_17681() {
        return type.width;
    }

    /**
     * Eyes sit at 0.9 of the height here; the game uses each type's eye height, which is 0.85 of
     * the height unless set.
     */
    public class_243 method_33571() {
        return new class_243(x, y + type.height * 0.9, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public class_243 method_5720() {
        return rotationVector(pitch, yaw);
    }

    /** Yaw 0 looks south (+z), 90 west; pitch 90 looks straight down. */
    static class_243 rotationVector(float pitch, float yaw) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public double method_5739(class_1297 other) {
        return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public void method_31472() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    // Pushing, collisions between entities and vanilla explosions are not simulated by this stand-in.
    public boolean method_5810() {
        return true;
    }

    public boolean method_30948() {
        return false;
    }

    public boolean method_30949(class_1297 other) {
        return false;
    }

    public boolean method_5659(class_1927 explosion) {
        return false;
    }
}
