// Stand-in for the host (Minecraft 1.21): a text, literal or translated through assets/<ns>/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
    /** The literal text, or the translation key. */
    public final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    /** A key such as itemGroup.d__f or item.d__f.grenade is looked up in the language of its second part. */
    public String getString() {
        String[] parts = text.split("\\.");
        JsonObject lang = !translatable || parts.length < 2 ? null
                : LANGUAGES.computeIfAbsent(parts[1], ns -> readJson("assets/" + ns + "/lang/en_us.json"));
        return lang != null && lang.has(text) ? lang.get(text).getAsString() : text;
    }

    public static JsonObject readJson(String path) {
        try (InputStream in = class_2561.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
