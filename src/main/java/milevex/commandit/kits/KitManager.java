/*
 * Keeps named kits, each a list of NBT compounds captured from a player's inventory, in one map
 * per server. saveInventory stores a new list under a name that isn't taken yet, replaceInventory
 * writes a stored list back over the inventory, and addToInventory decodes each entry into an item
 * stack and gives it to the player. method_75 writes each kit as a top-level tag named after the
 * kit, and fromNbt reads every top-level key back, so the map round-trips through NBT.
 * saveInventory and deleteKit call method_80 after changing the map.
 */
package milevex.commandit.kits;

import java.util.HashMap;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class KitManager extends class_18 {
    /**
     * Kit name to captured list; these keys double as the top-level NBT keys in method_75 and
     * fromNbt.
     */
    private final HashMap<String, class_2499> KITS = new HashMap<>();

    /**
     * Private so that instances come only from getInstance or fromNbt.
     */
    private KitManager() {}

    public static KitManager getInstance(MinecraftServer server) {
        // Looked up under the key "commanditKits" through method_30002, with KitManager::new and
        // fromNbt supplied as the two ways to build it; fromNbt ignores the registry lookup.
        return server.method_30002().method_17983()
                .method_17924(new class_18.class_8645<>(KitManager::new, (nbt, registryLookup) -> fromNbt(nbt), null), "commanditKits");
    }

    public boolean replaceInventory(class_1657 player, String kitName) {
        class_2499 kitData = this.KITS.get(kitName);
        // An unknown name returns false and leaves the inventory untouched.
        if (kitData != null) {
            player.method_31548().method_7397(kitData);
            return true;
        }
        return false;
    }

    public boolean addToInventory(class_1657 player, String kitName) {
        class_2499 kitData = this.KITS.get(kitName);
        if (kitData != null) {
            for (int i = 0; i < kitData.size(); i++) {
                class_2487 nbtCompound = kitData.method_10602(i);
                // A compound that fails to decode falls back to field_8037, and the check below
                // skips stacks reported empty.
                class_1799 itemStack = class_1799.method_57360(player.method_56673(), nbtCompound).orElse(class_1799.field_8037);
                if (!itemStack.method_7960()) {
                    player.method_7270(itemStack);
                }
            }
            // True only means the kit exists, even if no stack could be given.
            return true;
        }
        return false;
    }

    public boolean saveInventory(class_1657 player, String kitName) {
        // Existing names are never overwritten, so replacing a kit means calling deleteKit first.
        if (this.KITS.containsKey(kitName)) {
            return false;
        }

        // method_7384 fills the fresh list, and that list becomes the stored kit.
        this.KITS.put(kitName, player.method_31548().method_7384(new class_2499()));
        this.method_80();
        return true;
    }

    public boolean deleteKit(String kitName) {
        class_2499 value = this.KITS.remove(kitName);
        // Called even when nothing was removed; the return value alone reports whether the kit
        // existed.
        this.method_80();
        return value != null;
    }

    public List<String> getKitNames() {
        // Built from a HashMap key set, so the order of names is not fixed.
        return this.KITS.keySet().stream().toList();
    }

    public boolean containsKit(String kitName) {
        return this.KITS.containsKey(kitName);
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup){
        this.KITS.forEach(nbt::method_10566);
        return nbt;
    }

    public static KitManager fromNbt(class_2487 nbt) {
        KitManager kitManager = new KitManager();

        for (String key : nbt.method_10541()) {
            // Each key is read as a list of field_33260 elements, the form method_75 wrote.
            kitManager.KITS.put(key, nbt.method_10554(key, class_2520.field_33260));
        }

        return kitManager;
    }
}
