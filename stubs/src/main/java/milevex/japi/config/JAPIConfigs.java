// Stand-in for JAPI's JAPIConfigs: a key=value file <name>.properties in the config folder. When missing it is written
// with the createConfigs defaults; it is read into CONFIG (values typed back to Boolean, Integer or String), then
// assignConfigs runs and what saveConfigs gives is written back.
package milevex.japi.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;

public abstract class JAPIConfigs {
    protected final Map<String, Object> CONFIG = new HashMap<>();

    protected JAPIConfigs(String fileName) {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(fileName + ".properties");
        try {
            if (!Files.exists(file)) write(file, this::createConfigs);
            for (String line : Files.readAllLines(file)) {
                int i = line.indexOf('=');
                if (i < 0 || line.startsWith("#")) continue;
                String value = line.substring(i + 1).trim();
                CONFIG.put(line.substring(0, i).trim(), value.equals("true") || value.equals("false") ? Boolean.valueOf(value)
                        : value.matches("-?\\d+") ? Integer.valueOf(value) : value);
            }
            assignConfigs();
            write(file, this::saveConfigs);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void write(Path file, java.util.function.Consumer<ModConfigProvider> fill) throws IOException {
        ModConfigProvider provider = new ModConfigProvider();
        fill.accept(provider);
        List<String> lines = provider.pairs.stream().map(pair -> pair.getFirst() + "=" + pair.getSecond()).toList();
        Files.write(file, lines);
    }

    public abstract void createConfigs(ModConfigProvider configs);
    public abstract void saveConfigs(ModConfigProvider configs);
    public abstract void assignConfigs();
}
