/*
 * Client-only setup that registers the entity model layers and then binds a renderer to each of
 * the two mod entity types.
 */
package qw.d__f.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import qw.d__f.ModEntityTypes;
import qw.d__f.client.Renderers.GrenadeRenderer;
import qw.d__f.client.Renderers.SonicTrapRenderer;

@Environment(EnvType.CLIENT)
public class D__fClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Model layers go first because each renderer's constructor looks up its model's layer
        // from the context.
        ModEntityModelLayers.registerModelLayers();
        EntityRendererRegistry.register(ModEntityTypes.SONIC_TRAP, SonicTrapRenderer::new);
        EntityRendererRegistry.register(ModEntityTypes.GRENADE, GrenadeRenderer::new);
    }
}
