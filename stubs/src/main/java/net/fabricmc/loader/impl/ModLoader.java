// Stand-in for Fabric Loader's launcher: a Java agent that applies the mods' mixins, and the mods' main entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;

public final class ModLoader {
    private static volatile Throwable failure;
    private static boolean initialized;
    private static List<Config> configs = List.of();

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (JsonObject mod : mods()) {
            for (JsonElement e : mod.has("mixins") ? mod.getAsJsonArray("mixins") : new com.google.gson.JsonArray()) {
                Mixins.addConfiguration(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
            }
        }
        configs = new ArrayList<>(Mixins.getConfigs()); // Mixin empties this set once it selects the configs
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader l, String name, Class<?> c, ProtectionDomain d, byte[] bytes) {
                if (name == null || !name.startsWith("net/minecraft/") // and the mixins' synthetic classes (switch maps)
                        && configs.stream().noneMatch(m -> name.startsWith(m.getConfig().getMixinPackage().replace('.', '/')))) return null;
                try {
                    String dotName = name.replace('/', '.');
                    return MixinService.transformer.transformClassBytes(dotName, dotName, bytes);
                } catch (Throwable t) { // the JVM would drop it silently
                    System.err.println("Mixin failed to transform " + name + ":");
                    t.printStackTrace();
                    if (failure == null) failure = t;
                    return null;
                }
            }
        });
    }

    public static synchronized void initializeMods() {
        if (initialized) return;
        if (MixinService.transformer != null) { // Mixin learns the configs' targets at its first transform: ask now
            MixinService.transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), ModLoader.class.getName());
        } else if (mods().stream().anyMatch(mod -> mod.has("mixins"))) {
            throw new IllegalStateException("Mods have mixins but the loader agent is not running (-javaagent:<stand-in jar>)");
        }
        for (Config config : configs) {
            for (String target : config.getConfig().getTargets()) {
                try {
                    Class.forName(target.replace('/', '.'), true, ClassLoader.getSystemClassLoader());
                } catch (Throwable t) {
                    if (failure == null) failure = t;
                }
            }
        }
        if (failure != null) throw new IllegalStateException("A mixin failed to apply", failure);
        initialized = true;
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has("main")) continue;
            for (JsonElement e : entrypoints.getAsJsonArray("main")) {
                try {
                    Class<?> cls = Class.forName(e.getAsString(), true, ClassLoader.getSystemClassLoader());
                    ((ModInitializer) cls.getDeclaredConstructor().newInstance()).onInitialize();
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("Cannot create entrypoint " + e.getAsString(), ex);
                }
            }
        }
    }

    private static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }
}
