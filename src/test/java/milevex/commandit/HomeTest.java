/*
 * Tests /sethome and /home. setHome turns enableHomes on, saves the player's home from
 * (1.7,64,-2.3), then moves them to (9,70,9). /home starts a delayed warp that damage cancels. The
 * tests advance it with tick and check position, dimension and chat replies, including after the
 * server restarts in the same folder.
 */
package milevex.commandit;

import static org.junit.jupiter.api.Assertions.*;

import java.util.EnumSet;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class HomeTest extends ServerTest {
    /**
     * The stored home is the centre of the block the player stood on: 1.7 and -2.3 become 1.5 and
     * -2.5.
     */
    final class_243 home = new class_243(1.5, 64, -2.5);

    void setHome(class_3222 p) {
        run(op, "/gamerule enableHomes true");
        p.method_5814(1.7, 64, -2.3);
        run(p, "/sethome");
        p.method_5814(9, 70, 9);
    }

    void teleport(class_1297 e, class_5321<class_1937> world) {
        // Moves e into the given world at (9,70,9), with an empty flag set and zero rotation.
        e.method_48105(server.method_3847(world), 9, 70, 9, EnumSet.noneOf(class_2709.class), 0, 0);
    }

    @Test
    void sethome() {
        assertEquals("/home is disabled on this server", run(player, "/sethome"));
        assertEquals("/home is disabled on this server", run(player, "/home"));
        run(op, "/gamerule enableHomes true");
        assertEquals("You must have a home to use /home", run(player, "/home"));
        // The console is not a player, so it is refused.
        assertEquals("Must be player to use /home", console("/sethome"));
        player.method_5814(1.7, 64, -2.3);
        // The reply floors the position to the block, 1, 64, -3.
        assertEquals("Successfully set your home to 1, 64, -3", run(player, "/sethome"));
    }

    @Test
    void homeAfterDelay() {
        setHome(player);
        // The default delay is 5.0s, 100 ticks: after 100 ticks the player has not moved, and on
        // tick 101 they arrive.
        assertEquals("You will teleport in 5.0s... (Don't take damage)", run(player, "/home"));
        assertEquals("Bringing you home... (Don't take damage)", player.messages.get(0).getString());
        // A second /home while a warp is pending is refused.
        assertEquals("Already warping to a location...", run(player, "/home"));
        tick(100);
        assertEquals(new class_243(9, 70, 9), player.method_19538());
        tick(1);
        assertEquals(home, player.method_19538());

        player.method_7336(class_1934.CREATIVE);
        // Creative players use ticksToWarpCreative: 20 ticks reads as 1.0s and lands within 21
        // ticks.
        run(op, "/gamerule ticksToWarpCreative 20");
        player.method_5814(9, 70, 9);
        assertEquals("You will teleport in 1.0s... (Don't take damage)", run(player, "/home"));
        tick(21);
        assertEquals(home, player.method_19538());
    }

    @Test
    void damageCancelsHome() {
        setHome(player);
        run(player, "/home");
        // Any damage cancels the warp; the pending state is cleared, so a later /home starts a new
        // one.
        player.method_5643(player.method_48923().method_48830(), 1);
        assertEquals("You took damage. Your warp was canceled.", player.messages.get(player.messages.size() - 1).getString());
        tick(101);
        assertEquals(new class_243(9, 70, 9), player.method_19538());
        assertEquals("You will teleport in 5.0s... (Don't take damage)", run(player, "/home"));
    }

    @Test
    void homeInOtherWorld() {
        teleport(player, class_1937.field_25180);
        setHome(player);
        teleport(player, class_1937.field_25179);
        // Without allowInterdimensionalHomes, /home from another dimension is refused.
        assertEquals("You are in the wrong dimension", run(player, "/home"));
        run(op, "/gamerule allowInterdimensionalHomes true");
        run(player, "/home");
        tick(101);
        assertSame(server.method_3847(class_1937.field_25180), player.method_37908());
        assertEquals(home, player.method_19538());
    }

    @Test
    void homeKeptInSavedDataAndAcrossRespawn() {
        setHome(player);
        // The home survives a restart in the same folder and a respawn; Steve is re-added as an
        // operator, and ticksToWarp 0 makes the warp land on the next tick.
        server.stop();
        server = new MinecraftServer(dir).start();
        class_3222 p = server.respawnPlayer(server.addPlayer("Alex", 0), false);
        run(op = server.addPlayer("Steve", 4), "/gamerule ticksToWarp 0");
        run(op, "/gamerule enableHomes true");
        run(p, "/home");
        tick(1);
        assertEquals(home, p.method_19538());
    }
}
