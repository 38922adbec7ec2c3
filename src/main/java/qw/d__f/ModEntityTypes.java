/*
 * Defines the two mod entity types, the sonic trap and the grenade, and registers them in static
 * field initializers, so registration happens when the class first loads. registerModEntityTypes
 * only logs a message, but calling it forces that load. registerAttributes supplies the trap's
 * default attributes.
 */
package qw.d__f;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import qw.d__f.entities.GrenadeEntity;
import qw.d__f.entities.SonicTrapEntity;

public class ModEntityTypes {

    /**
     * Builds the type with the full id string and registers it under the same id in the entity
     * type registry. It returns what the registry call gives back, and the static fields store
     * that value.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        class_2960 id = class_2960.method_60655(D__f.MOD_ID, name);
        class_1299<T> entityType = builder.method_5905(id.toString());
        return class_2378.method_10230(class_7923.field_41177, id, entityType);
    }

    public static final class_1299<SonicTrapEntity> SONIC_TRAP = register(
            "sonic_trap",
            class_1299.class_1300.<SonicTrapEntity>method_5903(SonicTrapEntity::new, class_1311.field_17715)
                    .method_17687(0.5F, 0.2F));

    /**
     * Built the same way as the trap: from a constructor reference, in the same category, with its
     * own pair of size floats.
     */
    public static final class_1299<GrenadeEntity> GRENADE = register("grenade",
            class_1299.class_1300.<GrenadeEntity>method_5903(GrenadeEntity::new, class_1311.field_17715)
                    .method_17687(0.5F, 0.5F));

    public static void registerModEntityTypes() {
        D__f.LOGGER.info("Registering EntityTypes for " + D__f.MOD_ID);
    }

    /**
     * Only the sonic trap gets default attributes here. None are registered for the grenade.
     */
    public static void registerAttributes() {
        FabricDefaultAttributeRegistry.register(SONIC_TRAP, SonicTrapEntity.createSonicTrapAttributes());
    }
}
