// Stand-in for the host (Minecraft 1.21): a projectile: owner, aim, and a flight that hits blocks, then living entities.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public class_1297 method_24921() {
        return owner;
    }

    public void setOwner(class_1297 owner) {
        this.owner = owner;
    }

    /** Aims along the pitch and yaw at the speed; roll and spread are not modelled. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        method_18799(rotationVector(pitch, yaw).method_1021(speed));
    }

    protected void method_24920(class_3965 hit) {
    }

    protected void method_7454(class_3966 hit) {
    }

    /** Moves by the velocity as the hit left it, then slows by drag and falls unless it has no gravity. */
    @Override
    public void method_5773() {
        super.method_5773();
        class_243 from = method_19538(), to = from.method_1019(method_18798());
        class_3965 block = method_37908().method_17742(
                new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        if (block.method_17783() != class_239.class_240.field_1333) {
            method_24920(block);
        } else {
            class_238 path = new class_238(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350);
            method_37908().method_8390(class_1309.class, path, e -> e != owner && e.method_5829().clip(from, to) != null)
                    .stream().findFirst().ifPresent(e -> method_7454(new class_3966(e)));
        }
        class_243 velocity = method_18798();
        method_33574(method_19538().method_1019(velocity));
        velocity = velocity.method_1021(0.99);
        method_18799(method_5740() ? velocity : velocity.method_1019(new class_243(0, -0.03, 0)));
    }
}
