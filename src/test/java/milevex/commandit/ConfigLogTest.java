/*
 * Tests the properties config and the per-player action log. A config named log8 is read from
 * config/log8.properties; missing keys default to false, and the file is rewritten with both keys.
 * act adds a player, breaks stone and uses a lever at (1,2,3), then returns that player's log
 * lines, or null when no log exists. Tests that swap CommandIt.CONFIG or System.err put them back
 * in finally.
 */
package milevex.commandit;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import milevex.commandit.config.CommandItConfig;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ConfigLogTest extends ServerTest {
    final Path game = FabricLoader.getInstance().getGameDir(), cfg = game.resolve("config/log8.properties");

    @Test
    void configWrittenWithDefaultsAndReadBack() throws Exception {
        // Deleting the file first forces the defaults to be written, with the keys in a fixed
        // order.
        Files.deleteIfExists(cfg);
        CommandItConfig c = new CommandItConfig("log8");
        assertFalse(c.LOG_PLAYER_ACTIONS || c.ENABLE_FEATURES_DEFAULT);
        assertEquals(List.of("log_player_actions=false", "enable_features_default=false"), Files.readAllLines(cfg));
        // A file holding only one key is read with the other one false and rewritten with both.
        Files.writeString(cfg, "enable_features_default=true\n");
        c = new CommandItConfig("log8");
        assertTrue(c.ENABLE_FEATURES_DEFAULT && !c.LOG_PLAYER_ACTIONS);
        assertEquals(List.of("log_player_actions=false", "enable_features_default=true"), Files.readAllLines(cfg));
        Files.writeString(cfg, "log_player_actions=true\n");
        assertTrue(new CommandItConfig("log8").LOG_PLAYER_ACTIONS);
    }

    @Test
    void breakAndUseLoggedWithTimeStamps() throws Exception {
        // Seeding the log shows that entries are appended after existing content instead of
        // replacing it.
        Files.writeString(log("Gus8"), "old");
        List<String> lines = act("Gus8");
        // Each entry starts with a bracketed date of two, two and four digits, a time, and one
        // more dash-separated field, then ": ".
        String stamp = "\\[\\d\\d/\\d\\d/\\d{4}-\\d\\d:\\d\\d:\\d\\d-[^]]+\\]: ";
        assertEquals(3, lines.size(), lines::toString);
        assertEquals("old", lines.get(0));
        assertTrue(lines.get(1).matches(stamp + "BlockBreak \\[.*stone\\] \\(1, 2, 3\\)"), lines.get(1));
        assertTrue(lines.get(2).matches(stamp + "BlockInteraction \\[.*lever\\] \\(1, 2, 3\\)"), lines.get(2));
    }

    @Test
    void nothingLoggedWhileOff() throws Exception {
        // The shared config logs actions, as the previous test needs; it is swapped for a
        // logging-off copy only for this test and restored in finally.
        CommandItConfig on = CommandIt.CONFIG;
        Files.writeString(cfg, "log_player_actions=false\n");
        Files.deleteIfExists(log("Hal8"));
        try {
            CommandIt.CONFIG = new CommandItConfig("log8");
            // With logging off, no log file is created, so act returns null.
            assertNull(act("Hal8"));
        } finally {
            CommandIt.CONFIG = on;
        }
    }

    @Test
    void privateMessageLoggedAndSent() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The private message is echoed to standard error, captured here; err is restored even if
        // the command throws.
        System.setErr(new PrintStream(out, true));
        try {
            run(op, "/msg Alex hello");
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString().contains("[Steve -> Alex] hello"), out::toString);
        assertEquals("Steve whispers to you: hello", player.messages.get(0).getString());
    }

    Path log(String name) {
        return game.resolve("commandit/" + name + ".log");
    }

    List<String> act(String name) throws Exception {
        // The name chooses the log file, so each test uses its own player name.
        class_3222 p = server.addPlayer(name, 0);
        class_3218 w = p.method_51469();
        class_2338 pos = new class_2338(1, 2, 3);
        w.method_8501(pos, class_2246.STONE.method_9564());
        // The break must succeed for a BlockBreak entry, and the lever use at the same spot must
        // return field_21466.
        assertTrue(p.field_13974.method_14266(pos));
        w.method_8501(pos, class_2246.LEVER.method_9564());
        assertEquals(class_1269.field_21466, p.field_13974.method_14262(p, w, class_1799.field_8037, class_1268.field_5808,
                new class_3965(class_243.method_24955(pos), class_2350.field_11036, pos, false)));
        return Files.exists(log(name)) ? Files.readAllLines(log(name)) : null;
    }
}
