package milevex.commandit.persistent;

import milevex.commandit.CommandIt;

import java.util.ArrayList;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_26;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class WarpsState extends class_18 {
    /**
     * Index i in WARP_NAMES pairs with index i in WARP_LOCATIONS, so every add or remove must
     * change both lists at the same index.
     */
    private ArrayList<String> WARP_NAMES = new ArrayList<>();
    private ArrayList<WarpPos> WARP_LOCATIONS = new ArrayList<>();
    private static class_18.class_8645<WarpsState> type = new class_18.class_8645<>(
            // Creates a fresh, empty state when no saved data exists yet.
            WarpsState::new,
            // Decodes our data from the nbt when the world gets loaded.
            WarpsState::fromNbt,
            // No data fixer is used, so pass null.
            null);
    public static WarpsState getServerState(MinecraftServer server) {
        // In order to use persistent states, we have to call it on the overworld,
        // as that is always active. Otherwise, our warp data could get
        // unloaded sometimes (such as when the nether is unloaded)
        class_26 persistentStateManager =
                server
                        .method_3847(class_1937.field_25179)
                        .method_17983();
        // The first time this is called for the server lifetime (aka the first time this
        // is called since server was started), it will create our data structure for
        // us. After that, it will always return the currently active struct.
        WarpsState state = persistentStateManager.method_17924(type, "commanditWarps");

        state.method_80();

        return state;
    }

    /**
     * Returns null when no warp has this exact, case-sensitive name.
     */
    public @Nullable WarpPos getWarp(String Name){
        for (int i = 0; i < WARP_NAMES.size(); i++){
            if (WARP_NAMES.get(i).equals(Name)){
                return WARP_LOCATIONS.get(i);
            }
        }
        return null;
    }

    /**
     * Deleting first keeps each name unique; a replaced warp moves to the end of the list order.
     */
    public void addWarp(String Name, WarpPos WarpPos){
        delWarp(Name);
        WARP_NAMES.add(Name);
        WARP_LOCATIONS.add(WarpPos);
    }

    /**
     * Removes only the first match and returns false when the name is absent; addWarp keeps names
     * unique, so one match is enough.
     */
    public boolean delWarp(String Name){
        for (int i = 0; i < WARP_NAMES.size(); i++){
            if (WARP_NAMES.get(i).equals(Name)){
                WARP_NAMES.remove(i);
                WARP_LOCATIONS.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Names come out in insertion order, for example "home, spawn"; with no warps this returns an
     * empty string.
     */
    public String List(){
        return String.join(", ", WARP_NAMES);
    }

    /**
     * Both lists are replaced together so the index pairing holds.
     */
    public void delAll(){
        WARP_NAMES = new ArrayList<>();
        WARP_LOCATIONS = new ArrayList<>();
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        CommandIt.LOGGER.info("Saving Warpstates");

        class_2499 warps = new class_2499();
        // One compound per warp, in list order. These key names must match the ones fromNbt reads,
        // or saved warps load wrongly.
        for (int i = 0; i < WARP_NAMES.size(); i++) {
            class_2487 compound = new class_2487();

            compound.method_10582("WarpNames", WARP_NAMES.get(i));
            compound.method_10569("WarpX", WARP_LOCATIONS.get(i).getPos().method_10263());
            compound.method_10569("WarpY", WARP_LOCATIONS.get(i).getPos().method_10264());
            compound.method_10569("WarpZ", WARP_LOCATIONS.get(i).getPos().method_10260());
            compound.method_10582("WarpDimension",WARP_LOCATIONS.get(i).getDimension());

            warps.add(compound);
        }
        nbt.method_10566("Warps", warps);
        // Logs the whole saved tag on every save.
        CommandIt.LOGGER.info(nbt.method_10714());
        return nbt;
    }

    public static WarpsState fromNbt(class_2487 tag, class_7225.class_7874 registryLookup) {
        CommandIt.LOGGER.info("Loading Warpstates");
        WarpsState warpStates = new WarpsState();

        class_2499 warps = tag.method_10554("Warps", class_2520.field_33260);
        for (int i = 0; i < warps.size(); i++) {
            class_2487 compound = warps.method_10602(i);

            warpStates.WARP_NAMES.add(compound.method_10558("WarpNames"));
            warpStates.WARP_LOCATIONS.add(WarpPos.create(
                    new class_2338(compound.method_10550("WarpX"),compound.method_10550("WarpY"),compound.method_10550("WarpZ")),
                    compound.method_10558("WarpDimension")
            ));

        }
        CommandIt.LOGGER.info(tag.method_10714());
        return warpStates;
    }

    public static class WarpPos {
        private final class_2338 pos;
        private final String dimension;

        public WarpPos(class_2338 pos, String dimension) {
            this.pos = pos;
            this.dimension = dimension;
        }
        public static WarpPos create(class_2338 pos, String dimension){
            return new WarpPos(pos,dimension);
        }

        public class_2338 getPos(){ return this.pos; }
        public String getDimension(){ return this.dimension; }
    }
}
