// Stand-in for the host (Minecraft 1.21): a model part: cuboids, pivot, rotation and children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Vector3f;

public class class_630 {
    private final List<float[]> cuboids;
    private final class_5603 transform;
    final Map<String, class_630> children = new LinkedHashMap<>();

    class_630(List<float[]> cuboids, class_5603 transform) {
        this.cuboids = cuboids;
        this.transform = transform;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("No model part " + name);
        return child;
    }

    /** Pushes the pivot and rotation, then passes each cuboid's eight corners (pixels / 16) through the matrix. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // Light, overlay and color go unused here, unlike Minecraft's ModelPart, which writes them
        // into textured face vertices with normals and skips parts marked not visible.
        matrices.method_22903();
        matrices.method_22904(transform.pivotX() / 16, transform.pivotY() / 16, transform.pivotZ() / 16);
        matrices.peek().rotateZYX(transform.roll(), transform.yaw(), transform.pitch());
        for (float[] c : cuboids) {
            for (int i = 0; i < 8; i++) {
                Vector3f corner = new Vector3f(c[(i & 1) * 3], c[1 + (i & 2) / 2 * 3], c[2 + (i & 4) / 4 * 3]).div(16);
                matrices.peek().transformPosition(corner);
                vertices.vertex(corner.x, corner.y, corner.z);
            }
        }
        children.values().forEach(child -> child.method_22699(matrices, vertices, light, overlay, color));
        matrices.method_22909();
    }
}
