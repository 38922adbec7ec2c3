/*
 * Describes and draws the sonic trap's model as a single flat box. createBodyLayer defines the box
 * as the only part, named "bone", and the constructor picks that part back out of the root it
 * receives. method_2828 draws it with the render arguments passed straight through. method_2819 is
 * empty, so the box never moves.
 */
package qw.d__f.client.models;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

import qw.d__f.client.ModEntityModelLayers;

@Environment(EnvType.CLIENT)
public class SonicTrapModel<T extends class_1297> extends class_583<T> {
    public static final class_5601 LAYER_LOCATION = ModEntityModelLayers.SONIC_TRAP;
    private final class_630 bone;

    public SonicTrapModel(class_630 root) {
        this.bone = root.method_32086("bone");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // The box is 8 by 3 by 8 and centred on the pivot. A pivot at y 22.5 places it from y 21
        // to 24 in model space.
        partdefinition.method_32117(
                "bone",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32098(
                                -4.0F,   // from (-4, -1.5, -4)
                                -1.5F,
                                -4.0F,
                                8.0F,    // size (8, 3, 8)
                                3.0F,
                                8.0F,
                                new class_5605(0.0F)
                        ),
                class_5603.method_32090(
                        0.0F,
                        22.5F,
                        0.0F
                )
        );

        // 32 by 16 fits the box's usual unwrap: 2*(8+8) = 32 wide and 8+3 = 11 high.
        return class_5607.method_32110(meshdefinition, 32, 16);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, int color) {
        bone.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
