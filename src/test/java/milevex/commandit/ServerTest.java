package milevex.commandit;

import java.nio.file.Path;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts a stand-in server in a new world folder, as the game does: Steve is an operator (level 4), Alex is not. */
abstract class ServerTest {
    @TempDir
    Path dir;
    MinecraftServer server;
    class_3222 op, player;

    @BeforeEach
    void start() {
        server = new MinecraftServer(dir).start();
        op = server.addPlayer("Steve", 4);
        player = server.addPlayer("Alex", 0);
    }

    /** Runs a command typed by who; returns the last message who got, or null. */
    String run(class_3222 who, String command) {
        who.messages.clear();
        server.runCommand(who, command);
        return who.messages.isEmpty() ? null : who.messages.get(who.messages.size() - 1).getString();
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }
}
