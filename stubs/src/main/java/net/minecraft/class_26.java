// Stand-in for Minecraft's PersistentStateManager (class_26): states by id, read from and saved to <id>.dat.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> field_134 = new HashMap<>();
    private final File field_17664;
    private final class_7225.class_7874 field_48926;

    public class_26(File directory, class_7225.class_7874 registryLookup) {
        this.field_17664 = directory;
        this.field_48926 = registryLookup;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        class_18 state = field_134.get(id);
        if (state == null) {
            File file = method_17922(id);
            try {
                state = file.exists() ? type.deserializer().apply(class_2487.readFile(file.toPath()).method_10562("data"), field_48926) : type.constructor().get();
            } catch (IOException e) {
                // An unreadable file throws here; Minecraft logs the error and builds a fresh
                // state instead.
                throw new UncheckedIOException(e);
            }
            field_134.put(id, state);
        }
        return (T) state;
    }

    public void method_125() { field_134.forEach((id, state) -> state.method_17919(method_17922(id), field_48926)); }

    private File method_17922(String id) { return new File(field_17664, id + ".dat"); }
}
