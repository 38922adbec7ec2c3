/*
 * Names the model layers for the sonic trap and the grenade, each the mod's id path with the layer
 * name "main", and registers each with Fabric using that model's createBodyLayer as its factory.
 * registerModelLayers has to run during client start-up, and renderers have to refer to these same
 * constants to find the layers.
 */
package qw.d__f.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

import qw.d__f.D__f;
import qw.d__f.client.models.GrenadeModel;
import qw.d__f.client.models.SonicTrapModel;

@Environment(EnvType.CLIENT)
public class ModEntityModelLayers {
    public static final class_5601 SONIC_TRAP = new class_5601(class_2960.method_60655(D__f.MOD_ID, "sonic_trap"), "main");
    public static final class_5601 GRENADE = new class_5601(class_2960.method_60655(D__f.MOD_ID, "grenade"), "main");

    public static void registerModelLayers() {
        EntityModelLayerRegistry.registerModelLayer(SONIC_TRAP, SonicTrapModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(GRENADE, GrenadeModel::createBodyLayer);
    }
}
