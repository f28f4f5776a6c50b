package milevex.commandit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandItTest {
    @Test
    void modLoadsThroughItsEntrypointAndOnlyOperatorsSeeCommmandit(@TempDir Path dir) {
        MinecraftServer server = new MinecraftServer(dir).start();
        assertNotNull(CommandIt.CONFIG);
        class_3222 op = server.addPlayer("Steve", 4);
        class_3222 guest = server.addPlayer("Alex", 0);

        assertEquals(1, server.runCommand(op, "/commmandit"));
        assertTrue(op.messages.isEmpty());
        assertEquals(0, server.runCommand(guest, "/commmandit"));
        assertEquals("Unknown or incomplete command", guest.messages.get(0).getString());
    }
}
