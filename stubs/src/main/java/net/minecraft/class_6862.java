// Stand-in for Minecraft's TagKey (class_6862): block tags are read from data/<namespace>/tags/blocks/<path>.json
// on the class path and merged as datapacks merge them.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

public record class_6862<T>(class_5321<?> registry, class_2960 comp_327) {
    private static final Map<class_2960, Set<String>> BLOCK_TAGS = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<?> registry, class_2960 id) { return new class_6862<>(registry, id); }

    /** The ids of the blocks in this tag; nested "#tag" entries are followed. */
    public synchronized Set<String> values() {
        Set<String> values = BLOCK_TAGS.get(comp_327);
        if (values != null) return values;
        values = new LinkedHashSet<>();
        try {
            // The registry is ignored here: every tag is read from the blocks folder.
            Enumeration<URL> files = class_6862.class.getClassLoader().getResources("data/" + comp_327.method_12836() + "/tags/blocks/" + comp_327.method_12832() + ".json");
            while (files.hasMoreElements()) {
                try (var reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
                    for (var value : json.getAsJsonArray("values")) {
                        String id = value.getAsString();
                        if (id.startsWith("#")) values.addAll(new class_6862<T>(registry, class_2960.method_12829(id.substring(1))).values());
                        else values.add(class_2960.method_12829(id).toString());
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // A tag is cached for the life of the process and never reloaded, unlike Minecraft, where
        // tags change when datapacks reload.
        BLOCK_TAGS.put(comp_327, values);
        return values;
    }
}
