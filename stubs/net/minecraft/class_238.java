// Stand-in for the host (Minecraft 1.21): an axis-aligned box.
package net.minecraft;

public class class_238 {
    /** minX, minY, minZ, maxX, maxY, maxZ. */
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2);
        field_1322 = Math.min(y1, y2);
        field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2);
        field_1325 = Math.max(y1, y2);
        field_1324 = Math.max(z1, z2);
    }

    public class_238 method_1014(double d) {
        return new class_238(field_1323 - d, field_1322 - d, field_1321 - d, field_1320 + d, field_1325 + d, field_1324 + d);
    }

    public class_238 method_989(double x, double y, double z) {
        return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    /** Overlap with some volume; boxes that only touch do not intersect. */
    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325 && field_1325 > o.field_1322
                && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    /**
     * Where the segment from..to first enters this box, or null when it misses it, only grazes it, or starts
     * inside it.
     */
    public class_3965 clip(class_243 from, class_243 to) {
        // Unlike Minecraft's box clip, which returns an Optional of the entry point alone, this
        // stub returns a hit carrying the crossed face and the fraction along the segment, or
        // null.
        double[] a = {from.field_1352, from.field_1351, from.field_1350};
        double[] d = {to.field_1352 - a[0], to.field_1351 - a[1], to.field_1350 - a[2]};
        double[] lo = {field_1323, field_1322, field_1321}, hi = {field_1320, field_1325, field_1324};
        class_2350[][] faces = {{class_2350.field_11039, class_2350.field_11034}, {class_2350.field_11033, class_2350.field_11036},
                {class_2350.field_11043, class_2350.field_11035}};
        double enter = Double.NEGATIVE_INFINITY, exit = Double.POSITIVE_INFINITY;
        class_2350 side = null;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (a[i] <= lo[i] || a[i] >= hi[i]) return null;
                continue;
            }
            double t1 = (lo[i] - a[i]) / d[i], t2 = (hi[i] - a[i]) / d[i];
            if (Math.min(t1, t2) > enter) {
                enter = Math.min(t1, t2);
                side = faces[i][d[i] > 0 ? 0 : 1];
            }
            exit = Math.min(exit, Math.max(t1, t2));
        }
        if (side == null || enter < 0 || enter > 1 || enter >= exit) return null;
        return new class_3965(new class_243(a[0] + d[0] * enter, a[1] + d[1] * enter, a[2] + d[2] * enter), side, enter);
    }
}
