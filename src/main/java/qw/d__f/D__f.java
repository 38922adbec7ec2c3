/*
 * Mod entry point that registers effects, items, the golden flower hooks, the custom item group
 * and the entity types. It then adds the three items to an existing game item group and hooks the
 * flower's per-tick handler at the end of each server tick. It also rewards a player who kills
 * something while Golden Boost is active.
 */
package qw.d__f;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.class_7706;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import qw.d__f.item.GoldenFlower;

public class D__f implements ModInitializer {
	public static final String MOD_ID = "d__f";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModEffects.initialize();
		ModItems.initialize();
		GoldenFlower.initialize();
		CustomItemGroup.initialize();
		ModEntityTypes.registerModEntityTypes();
		ModEntityTypes.registerAttributes();

		// The same three items, in the same order as the custom group, are also added to this
		// existing group.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((itemGroup) -> {
			itemGroup.method_45421(ModItems.GOLDEN_FLOWER);
			itemGroup.method_45421(ModItems.SONIC_TRAP_SPAWNER);
			itemGroup.method_45421(ModItems.GRENADE);
		});

		ServerTickEvents.END_SERVER_TICK.register(GoldenFlower::onServerTick);
		// Kills made while Golden Boost is active extend the boost and related effects
		ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, entity, killedEntity) -> {
			// Only server players count: other killers are ignored, and a player without Golden
			// Boost gets nothing.
			if (entity instanceof class_3222 player) {
				class_1293 boost = player.method_6112(ModEffects.GOLDEN_BOOST);
				if (boost != null) {
					// Golden Boost is re-applied at amplifier 0 with its remaining duration plus
					// 80 ticks, so 100 ticks left becomes 180.
					player.method_6092(new class_1293(ModEffects.GOLDEN_BOOST, boost.method_5584() + 80, 0,
							false, false, true));

					class_1293 speed = player.method_6112(class_1294.field_5904);
					// A missing effect counts as 0 ticks at amplifier 0, so a player with no speed
					// gets 80 ticks. An existing amplifier is kept, not raised.
					int duration = (speed != null ? speed.method_5584() : 0) + 80;
					int amplifier = speed != null ? speed.method_5578() : 0;
					player.method_6092(new class_1293(
							class_1294.field_5904,
							duration,
							amplifier,
							false,
							false,
							true));

					class_1293 saturation = player.method_6112(class_1294.field_5922);
					// Saturation follows the same rule as speed, so 40 ticks left becomes 120.
					int satDuration = (saturation != null ? saturation.method_5584() : 0) + 80;
					int satAmplifier = saturation != null ? saturation.method_5578() : 0;
					player.method_6092(new class_1293(
							class_1294.field_5922,
							satDuration,
							satAmplifier,
							false,
							false,
							true));

					// This effect is not extended from what remains. Every qualifying kill sets it
					// to a fixed 120 ticks at amplifier 2.
					player.method_6092(new class_1293(class_1294.field_5924, 120, 2));
				}
			}
		});

		LOGGER.info("Hello Fabric world!");
	}
}
