// Stand-in for JAPI's ModConfigProvider: the key/value pairs a config writes.
package milevex.japi.config;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class ModConfigProvider {
    final List<Pair<String, ?>> pairs = new ArrayList<>();

    public void addKeyValuePair(Pair<String, ?> pair) { pairs.add(pair); }
}
