package qw.d__f;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {
    /**
     * Has no behaviour of its own: the kill listener in D__f only checks that it is present.
     */
    public static final class_6880<class_1291> GOLDEN_BOOST = class_2378.method_47985(class_7923.field_41174,
            class_2960.method_60655(D__f.MOD_ID, "golden_boost"), new class_1291(class_4081.field_18271, 0xFFD700) {
            });

    public static void initialize() {
        D__f.LOGGER.info("Registering effects for " + D__f.MOD_ID);
    }
}
