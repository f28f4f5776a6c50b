// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, File dataDir) {
        super(server, key);
        this.persistentStateManager = new class_26(dataDir, server.method_30611());
    }

    public class_26 method_17983() { return persistentStateManager; }

    /** Ticks every entity; removed ones leave the world. */
    public void method_18765() {
        // Only entities tick here; Minecraft also ticks time, weather, blocks and chunks.
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }
}
