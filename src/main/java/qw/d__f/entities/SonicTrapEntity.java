/*
 * A stationary trap mob that, on the server, checks for a hostile living entity every 10 ticks.
 * When it finds one, it strikes the first entity found with a custom damage type and an effect,
 * then removes itself and any other traps within 2 blocks. The owner's UUID, the owner's team name
 * and the attached face are held in synced tracked data, which is written to NBT and read back
 * from it; the spawner item fills them in before the trap is added to the world. isOwnerOrTeammate
 * reads that data so the owner and players on the same-named team are never targeted. The trap
 * ignores pushing, collisions, knockback and explosions, and only players, directly or through
 * their projectiles, can hurt it.
 */
package qw.d__f.entities;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_270;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import qw.d__f.D__f;
import qw.d__f.ModEntityTypes;

/**
 * 声波陷阱实体
 * 可以被玩家攻击射击摧毁
 */
public class SonicTrapEntity extends class_1314 {

    /**
     * Synced owner id, empty until setOwner runs or NBT supplies one.
     */
    private static final class_2940<Optional<UUID>> OWNER_UUID =
            class_2945.method_12791(SonicTrapEntity.class, class_2943.field_13313);
    /**
     * Owner's team name; the empty string means no team, and isOwnerOrTeammate then treats only
     * the owner as friendly.
     */
    private static final class_2940<String> OWNER_TEAM =
            class_2945.method_12791(SonicTrapEntity.class, class_2943.field_13326);
    /**
     * Attached face stored as the Direction ordinal, whose order matches the id that
     * getAttachDirection decodes, so 0 is DOWN.
     */
    private static final class_2940<Integer> ATTACH_DIRECTION =
            class_2945.method_12791(SonicTrapEntity.class, class_2943.field_13327);

    public SonicTrapEntity(class_1937 world) {
        this(ModEntityTypes.SONIC_TRAP, world);
    }

    public SonicTrapEntity(class_1299<? extends SonicTrapEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Disables the mob AI so the trap never moves or pathfinds; all of its behaviour runs from
        // the tick override.
        this.method_5977(true);
        this.method_5684(false); // 默认不无敌
        this.field_6011.method_12778(ATTACH_DIRECTION, class_2350.field_11033.ordinal()); //默认方向朝下
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Every tracked key needs a default registered here before the constructor or readNbt can
        // set it.
        builder.method_56912(OWNER_UUID, Optional.empty());
        builder.method_56912(OWNER_TEAM, "");
        builder.method_56912(ATTACH_DIRECTION, class_2350.field_11033.ordinal());
    }

    public static class_5132.class_5133 createSonicTrapAttributes() {
        // A health of 5 is the total player damage needed to kill it, after which onDeath discards
        // it; speed and follow range of 0 keep it in place.
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 5.0D)
                .method_26868(class_5134.field_23717, 0.0D)
                .method_26868(class_5134.field_23719, 0.0D);
    }

    // 物理特性覆盖：不推挤、无碰撞、不被击退
    @Override
    public boolean method_5810() {
        return false;
    }   //是否可以被推动

    @Override
    public boolean method_30948() {
        return false;
    }

    @Override
    public boolean method_30949(class_1297 entity) {
        return false;
    }

    @Override
    public void method_6005(double strength, double x, double z) {
    }   //是否会被击退

    @Override
    public boolean method_5659(class_1927 explosion) {
        // Returning true makes explosions skip the trap, so nearby blasts cannot clear traps.
        return true;
    }

    // 每10 ticks检测最近 4 格内是否有非队友的实体，若有则：锁定首个目标、造成伤害并销毁
    @Override
    public void method_5773() {
        super.method_5773();
        // Runs only on the server, only while alive and only at ages that are multiples of 10 (0,
        // 10, 20…), which is twice a second at 20 ticks per second.
        if (!this.method_37908().field_9236 && this.method_5805() && this.field_6012 % 10 == 0) {
            checkForEnemy();
        }
    }

    private void checkForEnemy() {
        double triggerRadius = 4.0;
        // The box grows by 4 on every side of the trap's own bounding box, so reach is measured
        // from the box edges and is longer toward the corners than a 4-block sphere.
        class_238 detectionBox = this.method_5829().method_1014(triggerRadius);

        List<class_1309> enemies = this.method_37908().method_8390(class_1309.class, detectionBox,
                entity -> {
                    // Traps never count as targets of each other.
                    if (entity instanceof SonicTrapEntity) return false;
                    // A mob that is already dying is no target.
                    if (!entity.method_5805()) return false;
                    if (entity instanceof class_1657 player && (player.method_7337() || player.method_7325()))
                        return false;
                    // Any living entity that is not a player passes this check, including the
                    // owner's own mobs, because isOwnerOrTeammate recognises only players.
                    return !isOwnerOrTeammate(entity);
                });

        // List order comes from the world query, so the first entry is not necessarily the nearest
        // entity.
        if (!enemies.isEmpty() ) {
            // 锁定首个目标
            class_1309 target = enemies.getFirst();
            // 播放音效并造成伤害
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14674, class_3419.field_15251, 1.0F, 1.0F);
            // The damage type is looked up by the key MOD_ID:sonic_trap in the damage type
            // registry, and the trap itself is the source entity.
            class_1282 trapSource = this.method_37908().method_48963().method_48796(
                    class_5321.method_29179(class_7924.field_42534, class_2960.method_60655(D__f.MOD_ID, "sonic_trap")), this);
            target.method_5643(trapSource, 8.0f);
            // After the 8 damage, the target gets an effect for 40 ticks (2 seconds) at amplifier
            // 1, which is level II.
            target.method_6092(new class_1293(class_1294.field_5909, 40, 1));
            // 连锁：移除附近2格内的其他陷阱
            class_238 chainBox = this.method_5829().method_1014(2.0);
            // Only other traps within 2 blocks of this trap's box are removed, and they are
            // discarded without striking anything, so one trigger clears a tight cluster but
            // spares traps further out.
            List<SonicTrapEntity> nearbyTraps = this.method_37908().method_8390(
                    SonicTrapEntity.class, chainBox, trap -> trap != this);
            for (SonicTrapEntity trap : nearbyTraps) {
                trap.method_31472();
            }
            // 销毁自身
            this.method_31472();
        }
    }

    private boolean isOwnerOrTeammate(class_1297 entity) {
        // The owner check comes first; the team check then needs a non-empty stored name and a
        // player on a team of the same name. For example, a stored "red" matches any player on
        // team "red", while an owner without a team leaves the name empty so only the owner
        // matches.
        if (entity instanceof class_1657 player) {
            // 判断是否为拥有者
            Optional<UUID> ownerId = getOwnerUUID();
            if (ownerId.isPresent() && player.method_5667().equals(ownerId.get())) {
                return true;
            }
            // 判断是否为拥有者队伍成员
            String teamName = getOwnerTeamName();
            return !teamName.isEmpty()
                    && player.method_5781() != null
                    && teamName.equals(player.method_5781().method_1197());

        }
        return false;
    }

    // 伤害逻辑：仅许玩家（直接攻击/投掷物）造成伤害
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // 过滤僵尸/怪物/环境/其他非玩家来源的伤害
        class_1297 attacker = source.method_5529();
        // Damage is accepted when the credited attacker is a player, or is a projectile whose
        // owner is a player; any other source, such as a mob or the environment, returns false and
        // deals nothing.
        boolean isPlayerAttack = attacker instanceof class_1657
                || (attacker instanceof class_1676 projectile && projectile.method_24921() instanceof class_1657);

        if (!isPlayerAttack) return false;

        boolean result = super.method_5643(source, amount);

        // 武器击退时使实体动量重置，防止弹飞跑掉
        this.method_18799(class_243.field_1353);
        return result;
    }

    public boolean method_29920() {
        return false;
    }

    // NBT持久化
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The UUID and team are written only when set, so a trap with no owner or team saves no
        // such keys.
        getOwnerUUID().ifPresent(uuid -> nbt.method_25927("OwnerUUID", uuid));
        String teamName = getOwnerTeamName();
        if (!teamName.isEmpty()) {
            nbt.method_10582("OwnerTeam", teamName);
        }
        nbt.method_10569("AttachDirection", getAttachDirection().ordinal());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing key has to clear the owner explicitly, because the tracked value could
        // otherwise keep whatever it held before the read.
        if (nbt.method_25928("OwnerUUID")) {
            this.field_6011.method_12778(OWNER_UUID, Optional.of(nbt.method_25926("OwnerUUID")));
        } else {
            this.field_6011.method_12778(OWNER_UUID, Optional.empty());
        }
        // A missing OwnerTeam key reads as the empty string, which means no team.
        this.field_6011.method_12778(OWNER_TEAM, nbt.method_10558("OwnerTeam"));
        // A missing AttachDirection key reads as 0, which decodes to DOWN.
        this.field_6011.method_12778(ATTACH_DIRECTION, nbt.method_10550("AttachDirection"));
    }

    @Override
    protected class_3414 method_6002() { return null; }
    @Override
    public void method_6078(class_1282 damageSource) { this.method_31472();  }

    public Optional<UUID> getOwnerUUID() { return this.field_6011.method_12789(OWNER_UUID); }
    /**
     * Only the UUID is stored, so the owner stays recognised after reconnecting; the player passed
     * in must not be null.
     */
    public void setOwner(class_1657 player) { this.field_6011.method_12778(OWNER_UUID, Optional.of(player.method_5667())); }
    public String getOwnerTeamName() { return this.field_6011.method_12789(OWNER_TEAM); }
    public void setOwnerTeam(class_1657 player) {
        class_270 team = player.method_5781();
        // A player without a team stores the empty string. The name is copied at placement, so a
        // later team change by the owner is not followed.
        this.field_6011.method_12778(OWNER_TEAM, team != null ? team.method_1197() : "");
    }
    public class_2350 getAttachDirection() { return class_2350.method_10143(this.field_6011.method_12789(ATTACH_DIRECTION)); }
    public void setAttachDirection(class_2350 dir) { this.field_6011.method_12778(ATTACH_DIRECTION, dir.ordinal()); }

}
