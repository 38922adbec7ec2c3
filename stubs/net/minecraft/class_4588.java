// Stand-in for the host (Minecraft 1.21): a vertex consumer that keeps the vertices it is given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_4588 {
    public final List<Vector3f> vertices = new ArrayList<>();

    public class_4588 vertex(float x, float y, float z) {
        vertices.add(new Vector3f(x, y, z));
        return this;
    }
}
