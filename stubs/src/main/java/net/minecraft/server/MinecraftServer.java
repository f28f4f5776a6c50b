// Stand-in for Minecraft's dedicated server (MinecraftServer): an overworld and a nether saved in a world folder,
// the mods loaded through the loader, players by name with an operator level, and a tick for every world.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.loader.impl.ModLoader;
import net.minecraft.*;

public class MinecraftServer {
    private final Path worldDir;
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final List<class_3222> players = new ArrayList<>();
    private final Map<String, Integer> opLevels = new HashMap<>();
    private final class_5455 registryManager = new class_5455() {};
    private class_1928 gameRules;
    private class_2170 commandManager;

    public MinecraftServer(Path worldDir) { this.worldDir = worldDir; }

    /** Loads the mods (their entrypoints run once per process), makes the worlds and builds the command dispatcher. */
    public MinecraftServer start() {
        ModLoader.initializeMods();
        gameRules = new class_1928();
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, worldDir.resolve("data").toFile()));
        worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180, worldDir.resolve("DIM-1/data").toFile()));
        commandManager = new class_2170(class_2170.class_5364.DEDICATED, new class_7157() {});
        return this;
    }

    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public Iterable<class_3218> method_3738() { return worlds.values(); }
    public class_1928 method_3767() { return gameRules; }
    public class_2170 method_3734() { return commandManager; }
    public class_5455 method_30611() { return registryManager; }
    public List<class_3222> getPlayers() { return players; }
    public int getPermissionLevel(GameProfile profile) { return opLevels.getOrDefault(profile.getName(), 0); }

    public class_2168 method_3739() {
        return new class_2168(text -> System.out.println(text.getString()), class_243.field_1353, method_30002(), 4, "Server", null, this);
    }

    /** Runs a command typed by the player. */
    public int runCommand(class_3222 player, String command) { return commandManager.method_44252(player.method_5671(), command); }

    /** A player joins the overworld with an operator level; what was saved of the player before is read back. */
    public class_3222 addPlayer(String name, int opLevel) {
        opLevels.put(name, opLevel);
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        class_3222 player = new class_3222(this, method_30002(), profile);
        try {
            if (Files.exists(playerFile(name))) player.method_5651(class_2487.readFile(playerFile(name)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        players.add(player);
        method_30002().method_8649(player);
        return player;
    }

    /** After a death (alive false) or a return from the End, a new player object takes over (copyFrom). */
    public class_3222 respawnPlayer(class_3222 oldPlayer, boolean alive) {
        players.remove(oldPlayer);
        oldPlayer.method_37908().entities.remove(oldPlayer);
        class_3222 player = new class_3222(this, method_30002(), oldPlayer.method_7334());
        player.method_14203(oldPlayer, alive);
        players.add(player);
        method_30002().method_8649(player);
        return player;
    }

    public void tick() { worlds.values().forEach(class_3218::method_18765); }

    /** Saves the players and every world's persistent states. */
    public void stop() {
        try {
            for (class_3222 player : players) player.method_5647(new class_2487()).writeFile(playerFile(player.method_7334().getName()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        worlds.values().forEach(world -> world.method_17983().method_125());
    }

    private Path playerFile(String name) { return worldDir.resolve("playerdata/" + name + ".dat"); }
}
