// Stand-in for Minecraft's World (class_1937): blocks by position and entities; what Minecraft would show or play
// (explosions, sounds, game events) is kept for tests to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.WORLD, class_2960.method_12829("overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.WORLD, class_2960.method_12829("the_nether"));

    protected final MinecraftServer server;
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_5712> gameEvents = new ArrayList<>();

    protected class_1937(MinecraftServer server, class_5321<class_1937> key) {
        this.server = server;
        this.key = key;
    }

    public class_5321<class_1937> method_27983() { return key; }
    public MinecraftServer method_8503() { return server; }
    public class_1928 method_8450() { return server.method_3767(); }
    public class_8109 method_48963() { return new class_8109(); }
    public class_7699 method_45162() { return new class_7699(); }

    @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.method_9564()); }
    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }
    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /**
     * Flags are ignored and true is always returned, where Minecraft also runs the updates the
     * flags ask for and returns false for an unchanged state.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /**
     * Only records the request: no block breaks and no entity is hurt, unlike Minecraft's
     * explosion.
     */
    public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
        class_1927 explosion = new class_1927(entity, x, y, z, power, createFire, sourceType);
        explosions.add(explosion);
        return explosion;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) { gameEvents.add(event); }

    // Stand-in for World.ExplosionSourceType.
    public enum class_7867 { field_40888, field_40889, field_40890, field_40891 }
}
