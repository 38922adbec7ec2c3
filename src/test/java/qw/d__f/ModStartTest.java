/*
 * Starts the mod through Game, which runs each main and client entrypoint once, and then checks
 * what start-up leaves in the static registries. It checks the effect, the three items and their
 * stack limits, the item group's title, icon and entries, both entity types and their sizes, and
 * that the two server events have listeners. A second test checks that the client side registered
 * renderers. The last test renders into buffers and reads the vertices back, to check that the
 * trap slab is turned to match its face and that the grenade draws only with its own texture.
 */
package qw.d__f;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.minecraft.class_1761;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import qw.d__f.client.Renderers.GrenadeRenderer;
import qw.d__f.client.Renderers.SonicTrapRenderer;
import qw.d__f.entities.SonicTrapEntity;
import qw.d__f.item.GoldenFlower;
import qw.d__f.item.GrenadeItem;
import qw.d__f.item.SonicTrapSpawnerItem;

class ModStartTest {
    /**
     * The registry lookups below only find the mod's entries if "d__f" is the namespace the mod
     * registers under.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("d__f", path);
    }

    @Test
    void modStartRegistersEffectItemsGroupsEntityTypesAndListeners() throws Exception {
        Game game = new Game();
        // GOLDEN_BOOST holds the registry entry, so its value() has to be the same effect object
        // that is stored under golden_boost.
        assertSame(ModEffects.GOLDEN_BOOST.value(), class_7923.field_41174.get(id("golden_boost")));
        assertInstanceOf(GoldenFlower.class, class_7923.field_41178.get(id("golden_flower")));
        // assertInstanceOf returns the item already cast, which lets maxCount be read in the same
        // expression; both stackable items are expected to stack to 16.
        assertEquals(16, assertInstanceOf(SonicTrapSpawnerItem.class, class_7923.field_41178.get(id("sonic_trap_spawner"))).maxCount);
        assertEquals(16, assertInstanceOf(GrenadeItem.class, class_7923.field_41178.get(id("grenade"))).maxCount);

        class_1761 group = class_7923.field_44687.get(id("d__f_group"));
        // The title is checked through its text field, which here holds the translation key
        // itself.
        assertEquals("itemGroup.d__f", group.title.text);
        assertSame(ModItems.GOLDEN_FLOWER, group.getIcon().getItem());
        // The same three items, in this order, must appear in the mod's own group and in the group
        // at field_40202, so adding or reordering an item means editing this list.
        List<?> items = List.of(ModItems.GOLDEN_FLOWER, ModItems.SONIC_TRAP_SPAWNER, ModItems.GRENADE);
        assertEquals(items, FabricItemGroupEntries.collect(CustomItemGroup.GOLDEN_FLOWER_GROUP_KEY).items);
        assertEquals(items, FabricItemGroupEntries.collect(class_7706.field_40202).items);

        assertSame(ModEntityTypes.SONIC_TRAP, class_7923.field_41177.get(id("sonic_trap")));
        // The trap's box is a flat 0.5 by 0.2, while the grenade's is a 0.5 cube.
        assertEquals(List.of(0.5F, 0.2F), List.of(ModEntityTypes.SONIC_TRAP.width, ModEntityTypes.SONIC_TRAP.height));
        assertSame(ModEntityTypes.GRENADE, class_7923.field_41177.get(id("grenade")));
        assertEquals(List.of(0.5F, 0.5F), List.of(ModEntityTypes.GRENADE.width, ModEntityTypes.GRENADE.height));
        // A new trap has 5 health; SonicTrapTest relies on this value when it counts hits down to
        // removal.
        assertEquals(5, ModEntityTypes.SONIC_TRAP.create(game.world).getHealth());
        // Only presence is checked here. A non-empty list shows the mod hooked the end-of-tick and
        // after-kill events, and the other test classes check what those listeners do.
        assertFalse(ServerTickEvents.END_SERVER_TICK.listeners.isEmpty());
        assertFalse(ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.listeners.isEmpty());
    }

    @Test
    void clientStartRegistersARendererForEachEntityType() throws Exception {
        // Game is built only for its side effect of loading the entrypoints, including the client
        // ones that register renderers.
        new Game();
        class_5617.class_5618 context = new class_5617.class_5618();
        assertInstanceOf(SonicTrapRenderer.class, EntityRendererRegistry.create(ModEntityTypes.SONIC_TRAP, context));
        assertInstanceOf(GrenadeRenderer.class, EntityRendererRegistry.create(ModEntityTypes.GRENADE, context));
    }

    /** The y range, then the x range, of what the trap renderer draws for a trap on that face. */
    private static List<Float> trapBounds(Game game, class_2350 face) {
        SonicTrapEntity trap = ModEntityTypes.SONIC_TRAP.create(game.world);
        // The yaw comes from the opposite of the face, so a trap on the east face gets the yaw of
        // west, 90, the same yaw the spawner gives it in SonicTrapTest.
        trap.setAttachDirection(face);
        trap.method_36456(face.method_10153().method_10144());
        class_4597 buffers = new class_4597();
        EntityRendererRegistry.create(ModEntityTypes.SONIC_TRAP, new class_5617.class_5618())
                .method_3936(trap, 0, 0, new class_4587(), buffers, 0);
        // Vertices are collected per render layer, so the trap's geometry is read back under its
        // own texture's layer.
        List<Vector3f> vertices = buffers.getBuffer(class_1921.method_23572(id("textures/entity/sonic_trap.png"))).vertices;
        assertEquals(8, vertices.size());
        // The result is min y, max y, min x, max x in that order, and the assertions below index
        // into it by position.
        return List.of((float) vertices.stream().mapToDouble(v -> v.y).min().orElseThrow(),
                (float) vertices.stream().mapToDouble(v -> v.y).max().orElseThrow(),
                (float) vertices.stream().mapToDouble(v -> v.x).min().orElseThrow(),
                (float) vertices.stream().mapToDouble(v -> v.x).max().orElseThrow());
    }

    @Test
    void renderersDrawTheTrapTurnedToItsFaceAndTheGrenadeWithItsTexture() throws Exception {
        Game game = new Game();
        // The slab spans y 21..24 and x -4..4 pixels as built.
        assertEquals(List.of(1.3125F, 1.5F, -0.25F, 0.25F), trapBounds(game, class_2350.field_11033));
        // On the up face the span is the mirrored -1.5..-1.3125 moved up by 0.2, which gives
        // -1.3..-1.1125, while x keeps ±0.25.
        assertEquals(List.of(-1.3F, -1.1125F, -0.25F, 0.25F), trapBounds(game, class_2350.field_11036));
        // On the east face: yaw 90, then -90 about X, so the slab's height ends up along -x.
        List<Float> east = trapBounds(game, class_2350.field_11034);
        // Only the x bounds are checked for the east face; the 1.3125..1.5 span lands on
        // -1.5..-1.3125, and the 1e-6 tolerance absorbs float error from the two rotations.
        assertEquals(-1.5F, east.get(2), 1e-6);
        assertEquals(-1.3125F, east.get(3), 1e-6);

        class_4597 buffers = new class_4597();
        EntityRendererRegistry.create(ModEntityTypes.GRENADE, new class_5617.class_5618())
                .method_3936(ModEntityTypes.GRENADE.create(game.world), 0, 0, new class_4587(), buffers, 0);
        // The grenade yields 56 vertices under its texture, and the single entry in the buffer map
        // shows that nothing was drawn in any other layer.
        assertEquals(56, buffers.getBuffer(class_1921.method_23572(id("textures/entity/grenade.png"))).vertices.size());
        assertEquals(1, buffers.buffers.size());
    }
}
