/*
 * Holds the mod's three items in static fields that stay null until initialize registers them, so
 * any code that reads them must run after initialize.
 */
package qw.d__f;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import qw.d__f.item.GoldenFlower;
import qw.d__f.item.GrenadeItem;
import qw.d__f.item.SonicTrapSpawnerItem;

public class ModItems {
    public static class_1792 GOLDEN_FLOWER;
    public static class_1792 SONIC_TRAP_SPAWNER;
    public static class_1792 GRENADE;

    /**
     * Prefixes the id with the mod id and returns the registered item, which initialize stores in
     * a field.
     */
    public static class_1792 register(class_1792 item, String id) {

        class_2960 itemID = class_2960.method_60655(D__f.MOD_ID, id);

        return class_2378.method_10230(class_7923.field_41178, itemID, item);
    }

    public static void initialize() {
        GOLDEN_FLOWER = register(new GoldenFlower(new class_1792.class_1793()), "golden_flower");
        // The trap spawner and the grenade stack to 16, while the golden flower keeps the default
        // settings.
        SONIC_TRAP_SPAWNER = register(new SonicTrapSpawnerItem(new class_1792.class_1793().method_7889(16)),
                "sonic_trap_spawner");
        GRENADE = register(new GrenadeItem(new class_1792.class_1793().method_7889(16)), "grenade");
    }
}
