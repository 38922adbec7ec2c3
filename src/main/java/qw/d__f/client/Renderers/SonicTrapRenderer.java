/*
 * Renders the sonic trap with a model-based base renderer that is given a 0.5 argument. Before the
 * base render, it rotates the pose so the model matches the side the trap is attached to. The
 * rotation is pushed before that render and popped after it, so it applies only to this entity.
 */
package qw.d__f.client.Renderers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_927;

import qw.d__f.D__f;
import qw.d__f.client.models.SonicTrapModel;
import qw.d__f.entities.SonicTrapEntity;

@Environment(EnvType.CLIENT)
public class SonicTrapRenderer extends class_927<SonicTrapEntity, SonicTrapModel<SonicTrapEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655(D__f.MOD_ID, "textures/entity/sonic_trap.png");

    public SonicTrapRenderer(class_5617.class_5618 context) {
        super(context, new SonicTrapModel<>(context.method_32167(SonicTrapModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public void method_4054(SonicTrapEntity entity, float entityYaw, float partialTicks, class_4587 poseStack,
            class_4597 buffer, int packedLight) {
        class_2350 attachDir = entity.getAttachDirection();

        poseStack.method_22903();
        // Orient the model to the surface the trap is attached to
        switch (attachDir) {
            // field_11033 needs no transform, so the model is drawn in its default orientation.
            case field_11033:
                break;
            // field_11036 flips the model 180 degrees and then offsets it by 0.2. The offset
            // happens after the flip, so it is applied in the flipped frame.
            case field_11036:
                poseStack.method_22907(class_7833.field_40714.rotationDegrees(180));
                poseStack.method_22904(0, -0.2, 0);
                break;
            // Every other direction rotates first by the entity's yaw and then by -90 degrees, so
            // the yaw decides which way the tipped model faces. Swapping the two steps would
            // change the result because rotations do not commute.
            default:
                poseStack.method_22907(class_7833.field_40716.rotationDegrees(
                        entity.method_36454()));
                poseStack.method_22907(class_7833.field_40714.rotationDegrees(
                        -90));
                break;
        }

        // The base render runs inside the pushed frame so the rotation applies to it. The pop that
        // follows restores the stack for other entities.
        super.method_4054(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);

        poseStack.method_22909();
    }

    @Override
    public class_2960 method_3931(SonicTrapEntity entity) {
        return TEXTURE;
    }
}
