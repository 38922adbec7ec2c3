/*
 * Draws the grenade entity by rendering its model with a fixed texture and then handing off to the
 * base entity renderer. The model is built once per renderer instance from the layer baked for
 * GrenadeModel.LAYER_LOCATION.
 */
package qw.d__f.client.Renderers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import qw.d__f.D__f;
import qw.d__f.client.models.GrenadeModel;
import qw.d__f.entities.GrenadeEntity;

@Environment(EnvType.CLIENT)
public class GrenadeRenderer extends class_897<GrenadeEntity> {
    private static final class_2960 TEXTURE = class_2960.method_60655(D__f.MOD_ID, "textures/entity/grenade.png");
    private final GrenadeModel<GrenadeEntity> model;

    public GrenadeRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new GrenadeModel<>(context.method_32167(GrenadeModel.LAYER_LOCATION));
    }

    @Override
    public void method_3936(GrenadeEntity entity, float entityYaw, float partialTicks, class_4587 poseStack,
            class_4597 buffer, int packedLight) {
        // The push and pop around the model draw keep any transforms made while drawing from
        // leaking into the base call that follows.
        poseStack.method_22903();

        // Uses the texture from method_3931, a fixed overlay constant, and the color 0xFFFFFFFF,
        // which sets all four 8-bit channels to their maximum.
        this.model.method_2828(poseStack,
                buffer.getBuffer(class_1921.method_23572(method_3931(entity))),
                packedLight, class_4608.field_21444, 0xFFFFFFFF);

        poseStack.method_22909();
        // The base call runs after the pop, so it sees the stack exactly as it was passed in.
        super.method_3936(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public class_2960 method_3931(GrenadeEntity entity) {
        return TEXTURE;
    }
}
