package milevex.commandit;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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

    /** Runs a command from the server console; returns what the console printed. */
    String console(String command) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        server.method_3734().method_44252(server.method_3739(), command);
        System.setOut(out);
        return printed.toString().trim();
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }
}
