/*
 * Describes and draws the grenade's model: a cube with a thin square plate on each of its six
 * faces. createBodyLayer builds every shape under one root part named "bone". The constructor
 * fetches that part by the same name from the root it receives, and method_2828 draws only that
 * part, which carries all its children along. method_2819 is empty, so nothing moves.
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
public class GrenadeModel<T extends class_1297> extends class_583<T> {
    public static final class_5601 LAYER_LOCATION = ModEntityModelLayers.GRENADE;
    private final class_630 bone;

    public GrenadeModel(class_630 root) {
        this.bone = root.method_32086("bone");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // The pivot is at (0,4,0). The 6-unit cube spans -3..3 on each axis, and the 4x4x1 plate
        // spans z -4..-3, flush on the cube's -Z face. In the usual box unwrap the cube's net is
        // 24 by 12 from (0,0) and the plate's is 10 by 5 from row 12, so they don't overlap.
        class_5610 bone = partdefinition.method_32117(
                "bone",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32098(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, new class_5605(0.0F))
                        .method_32101(0, 12)
                        .method_32098(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 4.0F, 0.0F)
        );

        // cube_r1 to cube_r5 reuse that plate centred on z. Each is moved 3.5 out so it spans 3..4
        // against a face, and turned a quarter or half turn (1.5708, 3.1416 radians) so its thin
        // side faces out: r1 -X, r2 +Y, r3 +Z, r4 +X, r5 -Y.
        bone.method_32117(
                "cube_r1",
                class_5606.method_32108()
                        .method_32101(0, 12)
                        .method_32098(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.5F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F)
        );

        bone.method_32117(
                "cube_r2",
                class_5606.method_32108()
                        .method_32101(0, 12)
                        .method_32098(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 3.5F, 0.0F, -1.5708F, 0.0F, 0.0F)
        );

        bone.method_32117(
                "cube_r3",
                class_5606.method_32108()
                        .method_32101(0, 12)
                        .method_32098(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, 3.5F, 0.0F, 3.1416F, 0.0F)
        );

        bone.method_32117(
                "cube_r4",
                class_5606.method_32108()
                        .method_32101(0, 12)
                        .method_32098(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(3.5F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F)
        );

        bone.method_32117(
                "cube_r5",
                class_5606.method_32108()
                        .method_32101(0, 12)
                        .method_32098(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -3.5F, 0.0F, 1.5708F, 0.0F, 0.0F)
        );

        // Texture size 32 by 32, which holds both nets above.
        return class_5607.method_32110(meshdefinition, 32, 32);
    }

    @Override
    public void method_2819(class_1297 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, int color) {
        bone.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
