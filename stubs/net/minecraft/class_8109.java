// Stand-in for the host (Minecraft 1.21): the damage sources a world hands out.
package net.minecraft;

public class class_8109 {
    /** Fails when no data/<ns>/damage_type/<path>.json on the classpath defines the key. */
    public class_1282 method_48796(class_5321<class_8110> key, class_1297 attacker) {
        var json = class_2561.readJson("data/" + key.value().namespace() + "/damage_type/" + key.value().path() + ".json");
        if (json == null) {
            throw new IllegalStateException("Missing damage type " + key);
        }
        return new class_1282(new class_8110(json.get("message_id").getAsString()), attacker);
    }

    public class_1282 method_48819(class_1297 source, class_1297 attacker) {
        return new class_1282(new class_8110("explosion"), attacker);
    }

    public class_1282 playerAttack(class_1657 player) {
        return new class_1282(new class_8110("player"), player);
    }
}
