// Stand-in for the host (Minecraft 1.21): an integer vector.
package net.minecraft;

public class class_2382 {
    public final int x, y, z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        // Minecraft's Vec3i hashes as (y + z * 31) * 31 + x instead.
        return (x * 31 + y) * 31 + z;
    }
}
