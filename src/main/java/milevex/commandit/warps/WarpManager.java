/*
 * Keeps a name-keyed table of warps that is saved as server world data, plus static helpers that
 * pass each player's warping and home state to the player object through PlayerEntityAccess.
 * getInstance fetches the single stored copy. createWarp, deleteWarp and clearAll edit the table
 * and mark it dirty so method_75 writes it out, and fromNbt rebuilds it on load. Dimensions are
 * kept as identifier strings and are matched to a loaded world only inside getWarp.
 */
package milevex.commandit.warps;

import milevex.commandit.CommandIt;
import milevex.commandit.accessor.PlayerEntityAccess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class WarpManager extends class_18 {
    private final HashMap<String, Warp> WARPS = new HashMap<>();

    private WarpManager() {
        // private constructor, see `WarpManager.getInstance()`
    }

    /**
     * Looks up "commanditWarps" in the method_30002 world's state store, so all callers share one
     * instance: WarpManager::new supplies an empty table when nothing is saved, and fromNbt
     * rebuilds it otherwise.
     */
    public static WarpManager getInstance(MinecraftServer server) {
        return server.method_30002().method_17983().method_17924(new class_18.class_8645<>(
            WarpManager::new,
            (nbt, registryLookup) -> fromNbt(nbt),
            null
        ), "commanditWarps");
    }

    public static void warpPlayer(class_1657 player, WarpDestination destination, int delayTicks) {
        ((PlayerEntityAccess) player).CommandIt$warpPlayer(destination, delayTicks);
    }

    public static boolean isPlayerWarping(class_1657 player) {
        return ((PlayerEntityAccess) player).CommandIt$isWarping();
    }

    public static void cancelPlayerWarp(class_1657 player) {
        ((PlayerEntityAccess) player).CommandIt$cancelWarp();
    }

    @Nullable
    public static WarpDestination getPlayerHome(class_1657 player) {
        return ((PlayerEntityAccess) player).CommandIt$getHome();
    }

    public static void setPlayerHome(class_1657 player, class_243 pos, class_1937 world) {
        ((PlayerEntityAccess) player).CommandIt$setHome(pos, world);
    }

    public static void clearPlayerHome(class_1657 player) {
        ((PlayerEntityAccess) player).CommandIt$clearHome();
    }

    public boolean createWarp(String name, class_243 location, class_1937 world, boolean hidden, boolean whitelist, class_1657... players) {
        // A name that is already taken returns false and leaves the existing warp untouched; names
        // are case-sensitive HashMap keys.
        if (this.WARPS.containsKey(name)) return false;

        // Members are the UUIDs of the given players, copied into a mutable list, so a whitelisted
        // warp created with no players admits nobody.
        this.WARPS.put(
            name,
            new Warp(
                name,
                location,
                world.method_27983()
                    .method_29177()
                    .toString(),
                hidden,
                whitelist,
                new ArrayList<>(Arrays.stream(players).map(class_1297::method_5667).toList())
            )
        );

        method_80(); // mark this state dirty so it gets saved

        return true;
    }

    @Nullable
    public WarpDestination getWarp(class_1657 player, String name) {
        Warp warp = this.WARPS.get(name);
        MinecraftServer server = player.method_5682();
        // && binds tighter than ||, so membership is checked only for whitelisted warps: one
        // whitelisted with members [A] gives null to player B but a destination to A.
        if (warp == null || server == null || warp.whitelisted() && !warp.members().contains(player.method_5667())) return null;

        // This can still be null when the stored dimension matches no loaded world.
        return warp.getDestination(server);
    }

    public List<String> getWarpNames() {
        var names = new ArrayList<String>(this.WARPS.size());

        for (var warp : this.WARPS.values()) {
            // Hidden warps are left out of this list but can still be reached by name through
            // getWarp, and the order follows HashMap iteration, not creation.
            if (warp.hidden()) continue;

            names.add(warp.name());
        }

        return names;
    }

    public boolean deleteWarp(String name) {
        var warp = WARPS.remove(name);
        // Marks the state dirty even when nothing was removed; only the return value tells whether
        // the name existed.
        method_80();
        return warp != null;
    }

    public void clearAll() {
        this.WARPS.clear();
        method_80();
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        CommandIt.LOGGER.info("Saving Warp-States");

        class_2499 warps = new class_2499();
        // Every warp, hidden ones included, is written as one compound in a list under "Warps",
        // the key that fromNbt reads back.
        this.WARPS.values()
            .forEach(warp -> warps.add(warp.toNbt()));
        nbt.method_10566("Warps", warps);

        return nbt;
    }

    public static WarpManager fromNbt(class_2487 nbt) {
        CommandIt.LOGGER.info("Loading Warp-States");

        var warpManager = new WarpManager();

        class_2499 warps = nbt.method_10554("Warps", class_2520.field_33260);
        for (int i = 0; i < warps.size(); i++) {
            var warp = Warp.fromNbt(warps.method_10602(i));
            // A later entry with the same name replaces the earlier one.
            warpManager.WARPS.put(warp.name(), warp);
        }

        // Logs the whole loaded tag as text, members included.
        CommandIt.LOGGER.info(nbt.method_10714());

        return warpManager;
    }

    private record Warp(String name, class_243 pos, String dimension, boolean hidden, boolean whitelisted, ArrayList<UUID> members) {
        /**
         * These keys must match those written by toNbt, and each member string goes through
         * UUID.fromString, which throws IllegalArgumentException on text that is not a UUID.
         */
        public static Warp fromNbt(class_2487 compound) {
            return new Warp(
                compound.method_10558("Name"),
                new class_243(compound.method_10574("X"), compound.method_10574("Y"), compound.method_10574("Z")),
                compound.method_10558("Dimension"),
                compound.method_10577("Hidden"),
                compound.method_10577("Whitelisted"),
                new ArrayList<>(compound.method_10554("Members", class_2520.field_33258)
                    .stream()
                    .map(nbt -> UUID.fromString(nbt.method_10714()))
                    .toList())
            );
        }

        public class_2487 toNbt() {
            var compound = new class_2487();
            compound.method_10582("Name", this.name);
            compound.method_10549("X", this.pos.method_10216());
            compound.method_10549("Y", this.pos.method_10214());
            compound.method_10549("Z", this.pos.method_10215());
            compound.method_10582("Dimension", this.dimension);
            compound.method_10556("Hidden", this.hidden);
            compound.method_10556("Whitelisted", this.whitelisted);

            var owners = new class_2499();
            for (UUID uuid : this.members)
                owners.add(class_2519.method_23256(uuid.toString()));
            compound.method_10566("Members", owners);

            return compound;
        }
        @Nullable
        public class_3218 getWorld(MinecraftServer server) {
            // Does a linear search over the server's worlds, comparing each registry identifier
            // string with the stored dimension, and returns null when none matches.
            for (class_3218 world : server.method_3738()) {
                if (world.method_27983().method_29177().toString().equals(this.dimension)) return world;
            }
            return null;
        }

        @Nullable
        public WarpDestination getDestination(MinecraftServer server) {
            class_3218 world = getWorld(server);
            if (world == null) return null;
            // Destinations built from warps always have isHome false, through the three-argument
            // constructor.
            return new WarpDestination(this.name, this.pos, world);
        }
    }
}
