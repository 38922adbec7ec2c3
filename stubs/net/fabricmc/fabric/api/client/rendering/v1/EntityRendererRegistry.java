// Stand-in for the host (Fabric API): the renderer factory of each entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();

    public static <E extends class_1297> void register(class_1299<? extends E> type, class_5617<E> factory) {
        FACTORIES.put(type, factory);
    }

    /** Builds the renderer for a type, as the game does for each type when resources load. */
    @SuppressWarnings("unchecked")
    public static <E extends class_1297> class_897<E> create(class_1299<E> type, class_5617.class_5618 context) {
        return ((class_5617<E>) FACTORIES.get(type)).create(context);
    }
}
