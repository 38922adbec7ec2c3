// Stand-in for the host (Minecraft 1.21): a mob renderer: draws its model in the render layer of its texture.
package net.minecraft;

public abstract class class_927<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    protected final M model;

    protected class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /**
     * Skips the flip, offset, body-yaw turn and angle update that Minecraft's LivingEntityRenderer
     * applies before drawing the model.
     */
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.method_23572(method_3931(entity))), light,
                class_4608.field_21444, -1);
        matrices.method_22909();
    }
}
