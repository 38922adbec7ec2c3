/*
 * Runs a thrown grenade that bounces off blocks, stops on entities and explodes when a countdown
 * runs out. A block hit sets a new velocity chosen by the face hit and stores that face in
 * lastHitDir. Each tick then caps speed and runs the parent tick. Where method_37908().field_9236
 * is false, it pushes the grenade out of any block it overlaps: first along lastHitDir, then in
 * five straight and twenty diagonal directions. The countdown lives in the tracked FUSE value,
 * falls on that same side and is saved under "Fuse". At zero, explode damages nearby living
 * entities and removes the grenade.
 */
package qw.d__f.entities;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_265;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import qw.d__f.ModEntityTypes;
import qw.d__f.ModItems;

public class GrenadeEntity extends class_3857 {
    /**
     * The fuse is held as tracked data on field_6011 rather than a plain field, read with
     * method_12789 and written with method_12778. Its starting value is set in method_5693.
     */
    private static final class_2940<Integer> FUSE = class_2945.method_12791(GrenadeEntity.class, class_2943.field_13327);

    /**
     * Explosion range in blocks. It is used twice: to grow the search box and to cut entities off
     * by real distance.
     */
    private static final float EXPLOSION_RADIUS = 5.0f;
    private static final float MAX_DAMAGE = 22.0f;
    private static final float MIN_DAMAGE = 0.2f;

    // Grenade-like physics values
    private static final double BOUNCE_Y = 0.32;
    /**
     * Share of the speed into a side face that is kept, with its sign flipped, after hitting that
     * face.
     */
    private static final double BOUNCE_HORIZONTAL = 0.30;
    /**
     * Share of each horizontal part kept after a bounce off a field_11036 or field_11033 face.
     * FRICTION_WALL is the share kept of the part running along a side face.
     */
    private static final double FRICTION_GROUND = 0.31;
    private static final double FRICTION_WALL = 0.05;
    /**
     * A vertical bounce at or below MIN_BOUNCE_Y ends bouncing. A horizontal part at or below
     * MIN_SPEED_HORIZONTAL in size is set to 0 rather than scaled.
     */
    private static final double MIN_BOUNCE_Y = 0.02;
    private static final double MIN_SPEED_HORIZONTAL = 0.18;

    // Last block face hit, used to push the grenade back out of blocks
    private class_2350 lastHitDir = null;


    public GrenadeEntity(class_1299<? extends GrenadeEntity> type, class_1937 world) {
        super(type, world);
    }

    public GrenadeEntity(class_1937 world, class_1309 entity) {
        super(ModEntityTypes.GRENADE, entity, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(FUSE, 60); // 3 seconds at 20 tps
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.GRENADE;
    }

    @Override
    protected void method_24920(class_3965 result) {
        // All bounce handling runs only where field_9236 is false; otherwise the hit changes
        // nothing here.
        if (!this.method_37908().field_9236) {
            this.lastHitDir = result.method_17780();
            class_243 vel = this.method_18798();
            if (this.lastHitDir == class_2350.field_11036) {
                // Cleared first in every branch so that only a bounce too weak to continue sets it
                // again.
                this.method_5875(false);
                // The vertical speed is flipped and scaled by 0.32. Falling at -0.5 gives 0.16, so
                // the grenade hops. Falling at -0.05 gives 0.016, not above 0.02, so it stops
                // dead. Horizontal parts above 0.18 in size are scaled by 0.31 (0.4 becomes
                // 0.124), and smaller ones become 0 (0.1 becomes 0).
                double bounceY = vel.field_1351 * -BOUNCE_Y;
                if (bounceY > MIN_BOUNCE_Y) {
                    this.method_18800(
                            Math.abs(vel.field_1352) > MIN_SPEED_HORIZONTAL ? vel.field_1352 * FRICTION_GROUND : 0,
                            bounceY,
                            Math.abs(vel.field_1350) > MIN_SPEED_HORIZONTAL ? vel.field_1350 * FRICTION_GROUND : 0
                    );
                } else {
                    this.method_18799(class_243.field_1353);
                    this.method_5875(true);
                }
            } else if (this.lastHitDir == class_2350.field_11033) {
                this.method_5875(false);
                // Here the flipped value is normally negative, so the test uses its size. Rising
                // at 0.3 gives -0.096, whose size exceeds 0.02, so the grenade moves away at
                // -0.096.
                double bounceY = vel.field_1351 * -BOUNCE_Y;
                if (Math.abs(bounceY) > MIN_BOUNCE_Y) {
                    this.method_18800(
                            Math.abs(vel.field_1352) > MIN_SPEED_HORIZONTAL ? vel.field_1352 * FRICTION_GROUND : 0,
                            bounceY,
                            Math.abs(vel.field_1350) > MIN_SPEED_HORIZONTAL ? vel.field_1350 * FRICTION_GROUND : 0
                    );
                } else {
                    this.method_18799(class_243.field_1353);
                    this.method_5875(true);
                }
            } else {
                this.method_5875(false);
                // Any other face lies on a horizontal axis, either field_11048 or the other one.
                // In both cases the vertical speed is set to 0.
                class_2350.class_2351 axis = this.lastHitDir.method_10166();
                double newVx = 0, newVz = 0;
                if (axis == class_2350.class_2351.field_11048) {
                    // The part into the wall is reversed and scaled by 0.30, and the part along
                    // the wall keeps only 0.05. Hitting a field_11048 face at vx 0.5, vz 0.2 gives
                    // -0.15 and 0.01. Either part at or below 0.18 in size becomes 0.
                    newVx = -(Math.abs(vel.field_1352) > MIN_SPEED_HORIZONTAL ? vel.field_1352 * BOUNCE_HORIZONTAL : 0);
                    newVz = (Math.abs(vel.field_1350) > MIN_SPEED_HORIZONTAL ? vel.field_1350 * FRICTION_WALL : 0);
                } else {
                    newVz = -(Math.abs(vel.field_1350) > MIN_SPEED_HORIZONTAL ? vel.field_1350 * BOUNCE_HORIZONTAL : 0);
                    newVx = (Math.abs(vel.field_1352) > MIN_SPEED_HORIZONTAL ? vel.field_1352 * FRICTION_WALL : 0);
                }
                this.method_18800(newVx, 0, newVz);
            }
        }
    }

    /**
     * Reports whether the box, moved 0.1 along dir's step offsets, would touch any block shape,
     * which means a wall lies within 0.1 on that side. It walks every block cell the shifted box
     * covers, from the floor of min to the floor of max on each axis, and returns true on the
     * first intersecting shape box.
     */
    private boolean probeWall(class_2350 dir) {
        class_238 box = this.method_5829().method_989(dir.method_10148() * 0.1, dir.method_10164() * 0.1, dir.method_10165() * 0.1);
        int minX = (int)Math.floor(box.field_1323), minY = (int)Math.floor(box.field_1322), minZ = (int)Math.floor(box.field_1321);
        int maxX = (int)Math.floor(box.field_1320), maxY = (int)Math.floor(box.field_1325), maxZ = (int)Math.floor(box.field_1324);
        for (int x = minX; x <= maxX; x++)
            for (int y = minY; y <= maxY; y++)
                for (int z = minZ; z <= maxZ; z++) {
                    class_2338 p = new class_2338(x, y, z);
                    class_265 shape = this.method_37908().method_8320(p).method_26220(this.method_37908(), p);
                    if (!shape.method_1110()) {
                        for (class_238 blockBox : shape.method_1090()) {
                            // Shape boxes are relative to their cell, so each is offset by the
                            // cell's coordinates before the test.
                            if (box.method_994(blockBox.method_989(x, y, z))) return true;
                        }
                    }
                }
        return false;
    }

    /**
     * Same cell walk as probeWall but on the unshifted box, so it tells whether the grenade
     * overlaps any block shape right now.
     */
    private boolean isCollidingWithBlocks() {
        class_238 box = this.method_5829();
        int minX = (int)Math.floor(box.field_1323), minY = (int)Math.floor(box.field_1322), minZ = (int)Math.floor(box.field_1321);
        int maxX = (int)Math.floor(box.field_1320), maxY = (int)Math.floor(box.field_1325), maxZ = (int)Math.floor(box.field_1324);
        for (int x = minX; x <= maxX; x++)
            for (int y = minY; y <= maxY; y++)
                for (int z = minZ; z <= maxZ; z++) {
                    class_2338 p = new class_2338(x, y, z);
                    class_265 shape = this.method_37908().method_8320(p).method_26220(this.method_37908(), p);
                    if (!shape.method_1110()) {
                        for (class_238 blockBox : shape.method_1090()) {
                            if (box.method_994(blockBox.method_989(x, y, z))) return true;
                        }
                    }
                }
        return false;
    }

    @Override
    protected void method_7454(class_3966 result) {
        // Entity hits are handled only where field_9236 is false.
        if (!this.method_37908().field_9236) {
            class_243 vel = this.method_18798();
            // A squared speed below 0.0001 (under 0.01 per tick) gives no usable direction to
            // normalise, so the grenade just stops.
            if (vel.method_1027() < 0.0001) {
                this.method_18799(class_243.field_1353);
                return;
            }
            class_243 velocityDir = vel.method_1029();
            class_1297 target = result.method_17782();
            // The grenade is moved on along its travel direction by half of the target's
            // method_17681 value plus 0.2, then stopped. A value of 0.6 gives a 0.5 step, leaving
            // it past the target rather than bouncing back.
            double pushOut = (target.method_17681() / 2.0) + 0.2;
            this.method_33574(this.method_19538().method_1019(velocityDir.method_1021(pushOut)));
            this.method_18799(class_243.field_1353);
        }
    }

    @Override
    public void method_5773() {
        // Kept so the tick's whole move can be undone if no push-out direction frees the grenade.
        class_243 posBeforeTick = this.method_19538();
        class_243 vel = this.method_18798();
        double maxSpeed = 0.6;
        // Speed is capped at 0.6 per tick before the parent tick runs, keeping direction. A
        // velocity of length 1.2 is scaled to half.
        if (vel.method_1033() > maxSpeed) {
            this.method_18799(vel.method_1029().method_1021(maxSpeed));
        }
        super.method_5773();

        // Push-out runs after the parent tick has moved the grenade, and only where field_9236 is
        // false.
        if (!this.method_37908().field_9236 && isCollidingWithBlocks()) {
            boolean fixed = false;
            if (lastHitDir != null) {
                class_243 curVel = this.method_18798();
                double dot = curVel.field_1352 * lastHitDir.method_10148() + curVel.field_1351 * lastHitDir.method_10164() + curVel.field_1350 * lastHitDir.method_10165();
                // Pushing along the stored face is tried only when the velocity does not point
                // away from it (dot product at or below 0). Each try steps 0.02 up to 25 times, so
                // at most 0.5 blocks, and restores the start position if the grenade is still
                // stuck.
                if (dot <= 0) {
                    class_243 saved = this.method_19538();
                    for (int j = 0; j < 25; j++) {
                        this.method_5814(this.method_23317() + lastHitDir.method_10148() * 0.02, this.method_23318() + lastHitDir.method_10164() * 0.02, this.method_23321() + lastHitDir.method_10165() * 0.02);
                        if (!isCollidingWithBlocks()) {
                            fixed = true;
                            // Добавляем небольшой отступ от блока, кратный 0.02
                            this.method_5814(this.method_23317() + lastHitDir.method_10148() * 0.02, this.method_23318() + lastHitDir.method_10164() * 0.02, this.method_23321() + lastHitDir.method_10165() * 0.02);
                            break;
                        }
                    }
                    if (!fixed) this.method_33574(saved);
                }
            }
            if (!fixed) {
                // The first of these five directions that frees the grenade wins. The position is
                // reset to saved before the next direction is tried.
                class_2350[] fallbackDirections = { class_2350.field_11033, class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034 };
                for (class_2350 d : fallbackDirections) {
                    class_243 saved = this.method_19538();
                    for (int j = 0; j < 25; j++) {
                        this.method_5814(this.method_23317() + d.method_10148() * 0.02, this.method_23318() + d.method_10164() * 0.02, this.method_23321() + d.method_10165() * 0.02);
                        if (!isCollidingWithBlocks()) {
                            fixed = true;
                            // Добавляем небольшой отступ от блока, кратный 0.02
                            this.method_5814(this.method_23317() + d.method_10148() * 0.02, this.method_23318() + d.method_10164() * 0.02, this.method_23321() + d.method_10165() * 0.02);
                            break;
                        }
                    }
                    if (fixed) break;
                    this.method_33574(saved);
                }
            }
            if (!fixed) {
                // Twelve entries mix two axes and eight mix all three, each axis moving 0.02 per
                // step. After 25 steps a three-axis try has moved about 0.87 blocks in a straight
                // line.
                int[][] diagonals = {
                    {1,1,0},{1,-1,0},{-1,1,0},{-1,-1,0},
                    {1,0,1},{1,0,-1},{-1,0,1},{-1,0,-1},
                    {0,1,1},{0,1,-1},{0,-1,1},{0,-1,-1},
                    {1,1,1},{1,1,-1},{1,-1,1},{1,-1,-1},
                    {-1,1,1},{-1,1,-1},{-1,-1,1},{-1,-1,-1}
                };
                for (int[] d : diagonals) {
                    class_243 saved = this.method_19538();
                    for (int j = 0; j < 25; j++) {
                        this.method_5814(this.method_23317() + d[0] * 0.02, this.method_23318() + d[1] * 0.02, this.method_23321() + d[2] * 0.02);
                        if (!isCollidingWithBlocks()) {
                            fixed = true;
                            // Добавляем небольшой отступ от блока, кратный 0.02
                            this.method_5814(this.method_23317() + d[0] * 0.02, this.method_23318() + d[1] * 0.02, this.method_23321() + d[2] * 0.02);
                            break;
                        }
                    }
                    if (fixed) break;
                    this.method_33574(saved);
                }
            }
            if (!fixed) {
                // If no direction frees it, the tick's movement is undone and the grenade stops.
                this.method_33574(posBeforeTick);
                this.method_18799(class_243.field_1353);
            } else {
                // Остановка только если реально ударился о стену
                boolean wallXpos = false, wallXneg = false, wallYpos = false, wallYneg = false, wallZpos = false, wallZneg = false;
                // Проверка по поверхностям AABB
                // X+
                wallXpos = probeWall(class_2350.field_11034);
                // X-
                wallXneg = probeWall(class_2350.field_11039);
                // Y+
                wallYpos = probeWall(class_2350.field_11036);
                // Y-
                wallYneg = probeWall(class_2350.field_11033);
                // Z+
                wallZpos = probeWall(class_2350.field_11035);
                // Z-
                wallZneg = probeWall(class_2350.field_11043);
                // Only velocity parts heading into a touching wall are zeroed. With a wall found
                // by probeWall(field_11034), vx 0.3 becomes 0 but vx -0.3 is kept, so the grenade
                // can still slide along or leave the wall.
                class_243 curVel = this.method_18798();
                double vx = curVel.field_1352, vy = curVel.field_1351, vz = curVel.field_1350;
                if (wallXpos && vx > 0) vx = 0;
                if (wallXneg && vx < 0) vx = 0;
                if (wallYpos && vy > 0) vy = 0;
                if (wallYneg && vy < 0) vy = 0;
                if (wallZpos && vz > 0) vz = 0;
                if (wallZneg && vz < 0) vz = 0;
                this.method_18800(vx, vy, vz);
            }
        }
        // Not limited by field_9236. It runs after any push-out, so the face is dropped only once
        // no overlap remains.
        if (!isCollidingWithBlocks()) {
            lastHitDir = null;
        }

        // Resume falling once the block below a resting grenade is gone
        if (!this.method_37908().field_9236 && this.method_5740() && this.method_37908()
                .method_8320(this.method_24515().method_10074())
                .method_26220(this.method_37908(), this.method_24515().method_10074())
                .method_1110()) {
            this.method_5875(false);
        }
        if (!this.method_37908().field_9236) {
            // Counts down one per tick from 60, so an unsaved grenade explodes on its 60th tick
            // here. The test is <= 0, so a stored value already at or below 0 fires on the next
            // tick.
            int fuse = this.field_6011.method_12789(FUSE) - 1;
            this.field_6011.method_12778(FUSE, fuse);
            if (fuse <= 0) {
                this.explode();
            }
        }

        if (this.method_37908().field_9236) {
            // Particle effects
            this.method_37908().method_8406(class_2398.field_11251, this.method_23317(), this.method_23318() + 0.1, this.method_23321(), 0, 0.05, 0);
            // field_11251 spawns every tick just above the grenade with 0.05 upward speed;
            // field_11240 spawns only when field_6012 is a multiple of 10.
            if (this.field_6012 % 10 == 0) {
                this.method_37908().method_8406(class_2398.field_11240, this.method_23317(), this.method_23318() + 0.2, this.method_23321(), 0, 0, 0);
            }
        }
    }

    private void explode() {
        // Repeats the caller's field_9236 check, so explode does nothing where field_9236 is true.
        if (this.method_37908().field_9236) return;

        this.method_37908().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15152, class_3419.field_15248, 1.0f, 1.0f);
        // The single field_11221 particle is sent through method_14199, which needs the world in
        // its class_3218 form.
        if (this.method_37908() instanceof class_3218 serverLevel) {
            serverLevel.method_14199(class_2398.field_11221, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0, 0, 0, 0.1);
        }

        // The search box is the grenade's own box grown by 5 on every side, so entities near its
        // corners can be well over 5 away. The distance check below trims the hits to a sphere of
        // radius 5.
        class_238 area = this.method_5829().method_1014(EXPLOSION_RADIUS);
        List<class_1309> entities = this.method_37908().method_18467(class_1309.class, area);

        for (class_1309 target : entities) {
            double distance = this.method_5739(target);
            if (distance > EXPLOSION_RADIUS) continue;

            // damage = 22 * sqrt(1 - d/5), which gives 22 at d 0, about 15.6 at 2.5 and 2.2 at
            // 4.95. At exactly 5 it gives 0, which the floor raises to 0.2.
            float damage = (float) (MAX_DAMAGE * Math.sqrt(1 - (distance / EXPLOSION_RADIUS)));
            damage = Math.max(MIN_DAMAGE, damage);

            // The grenade itself is passed as both source arguments to method_48819.
            target.method_5643(this.method_48923().method_48819(this, this), damage);
        }

        this.method_31472();
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // Overwrites the default of 60 from method_5693 with the stored count, so a reloaded
        // grenade resumes its countdown.
        this.field_6011.method_12778(FUSE, tag.method_10550("Fuse"));
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        // Written under the same "Fuse" key that method_5749 reads.
        tag.method_10569("Fuse", this.field_6011.method_12789(FUSE));
    }
}
