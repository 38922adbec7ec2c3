// Stand-in for the host (Minecraft 1.21): an entity renderer factory and its context, which builds model parts from registered layers.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        public class_630 method_32167(class_5601 layer) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.PROVIDERS.get(layer);
            if (provider == null) throw new IllegalArgumentException("No model layer " + layer);
            return provider.createModelData().createModel();
        }
    }
}
