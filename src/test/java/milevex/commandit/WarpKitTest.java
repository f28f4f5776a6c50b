/*
 * Checks the warp and kit features end to end. Each test issues commands through run or console,
 * or calls WarpManager and KitManager directly, then advances the server with tick. It compares
 * the replies, queued player messages, method_19538 values and inventory slots. The server, op and
 * player come from ServerTest. restart replaces all three with new ones on the same dir, so
 * assertions made after it show what persists, and the managers are fetched again through
 * getInstance(server).
 */
package milevex.commandit;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import milevex.commandit.kits.KitManager;
import milevex.commandit.warps.WarpManager;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class WarpKitTest extends ServerTest {
    static final String NOT_FOUND = "Warp name not found. See all available warps using /warps";

    /**
     * The players must be added again because the old op and player belong to the stopped server.
     * The second addPlayer argument stays 4 for op and 0 for player, and in these tests only op
     * may use /setwarp and /delwarp.
     */
    void restart() {
        server.stop();
        server = new MinecraftServer(dir).start();
        op = server.addPlayer("Steve", 4);
        player = server.addPlayer("Alex", 0);
    }

    /**
     * Used to test dimension handling. A warp that op sets after this call is later reached in the
     * world that server.method_3847(class_1937.field_25180) returns. With
     * allowInterdimensionalWarps false, op is refused a warp that was set before this call.
     */
    void toNether(class_3222 who) {
        who.method_48105(server.method_3847(class_1937.field_25180), 0, 0, 0, Set.of(), 0, 0);
    }

    @Test
    void setwarpAndWarpTeleportToBlockCentreAfterDelay() {
        // A level-0 player gets the generic parse error rather than a permission message, because
        // the dispatcher skips any node whose requirement fails.
        assertEquals("Unknown or incomplete command", run(player, "/setwarp a"));
        assertEquals("Created warp: a", run(op, "/setwarp a 10 70 10"));
        op.method_5814(1.5, 64, -2.5);
        // Setting the same name again still replies Created and the later coordinates win: the
        // warp below ends at 1.5, 64, -2.5, not at 10, 70, 10.
        assertEquals("Created warp: a", run(op, "/setwarp a"));
        run(player, "/warp a");
        assertEquals("Warping to a... (Don't take damage)", player.messages.get(0).getString());
        // The warp lands on the 101st tick. After 100 ticks method_19538 still gives
        // class_243.field_1353, and after one more it gives the warp point.
        tick(100);
        assertEquals(class_243.field_1353, player.method_19538());
        tick(1);
        assertEquals(new class_243(1.5, 64, -2.5), player.method_19538());
        op.method_5814(0, 0, 0);
        // After op's method_7336(class_1934.CREATIVE), a single tick is enough for the warp to
        // land.
        op.method_7336(class_1934.CREATIVE);
        run(op, "/warp a");
        tick(1);
        assertEquals(new class_243(1.5, 64, -2.5), op.method_19538());
    }

    @Test
    void warpsListsShownNames() {
        run(op, "/setwarp a 0 0 0");
        run(op, "/setwarp b 0 0 0");
        // Warp h, created with true, false as its last arguments, is left out of the /warps reply.
        WarpManager.getInstance(server).createWarp("h", class_243.field_1353, server.method_30002(), true, false);
        assertEquals("All available warps:\na, b", run(player, "/warps"));
    }

    @Test
    void whitelistedWarpServesOnlyMembers() {
        // A warp created with false, true and op is served to op, while player gets the same reply
        // as for a missing warp.
        WarpManager.getInstance(server).createWarp("w", class_243.field_1353, server.method_30002(), false, true, op);
        assertEquals(NOT_FOUND, run(player, "/warp w"));
        run(op, "/warp w");
        assertEquals("Warping to w... (Don't take damage)", op.messages.get(0).getString());
    }

    @Test
    void delwarpDeletesOrSaysNotFound() {
        run(op, "/setwarp a 0 0 0");
        assertEquals("Unknown or incomplete command", run(player, "/delwarp a"));
        assertEquals("Deleted warp: a", run(op, "/delwarp a"));
        // The second delete finds nothing and gives NOT_FOUND.
        assertEquals(NOT_FOUND, run(op, "/delwarp a"));
    }

    @Test
    void warpRefusals() {
        assertEquals(NOT_FOUND, run(player, "/warp a"));
        run(op, "/setwarp a 1 2 3");
        run(player, "/warp a");
        // The warp started just above is still pending, so a second one is refused; that warp
        // completes at the tick(101) below.
        assertEquals("Already warping to a location...", run(player, "/warp a"));
        assertTrue(console("/warp a").contains("Must be player to use /warp"));
        run(op, "/gamerule allowInterdimensionalWarps false");
        toNether(op);
        // Warp a was set before op went through toNether, so with interdimensional warps off op is
        // refused.
        assertEquals("You are in the wrong dimension.", run(op, "/warp a"));
        tick(101);
        // The integer coordinates 1 2 3 become 1.5, 2, 3.5: x and z get 0.5 added and y is
        // unchanged.
        assertEquals(new class_243(1.5, 2, 3.5), player.method_19538());
        run(op, "/gamerule enableWarps false");
        // Turning enableWarps off blocks both /warp and /warps.
        assertEquals("/warp is disabled on this server", run(player, "/warp a"));
        assertEquals("/warp is disabled on this server", run(player, "/warps"));
    }

    @Test
    void warpsSurviveRestart() {
        toNether(op);
        run(op, "/setwarp b 3 4 5");
        restart();
        run(player, "/warp b");
        tick(101);
        assertEquals(new class_243(3.5, 4, 5.5), player.method_19538());
        assertSame(server.method_3847(class_1937.field_25180), player.method_37908());
    }

    @Test
    void kitsSaveReplaceAddDeleteAcrossRestart() {
        // Five STONE in slot 3 of player.method_31548() make up kit k.
        player.method_31548().method_5447(3, new class_1799(class_1802.STONE, 5));
        KitManager kits = KitManager.getInstance(server);
        assertTrue(kits.saveInventory(player, "k"));
        // A second save under an existing name returns false and leaves the kit as it was.
        assertFalse(kits.saveInventory(op, "k"));
        restart();
        kits = KitManager.getInstance(server);
        assertTrue(kits.containsKit("k"));
        assertEquals(List.of("k"), kits.getKitNames());
        class_1661 inv = op.method_31548();
        inv.method_5447(0, new class_1799(class_1802.DIRT, 1));
        // replaceInventory empties slot 0 before restoring the kit, so the DIRT is gone and slot 3
        // holds 5.
        assertTrue(kits.replaceInventory(op, "k"));
        assertTrue(inv.method_5438(0).method_7960());
        assertEquals(5, inv.method_5438(3).method_7947());
        // addToInventory merges into the existing stack, so slot 3 goes from 5 to 10 STONE.
        assertTrue(kits.addToInventory(op, "k"));
        assertTrue(inv.method_5438(3).method_31574(class_1802.STONE));
        assertEquals(10, inv.method_5438(3).method_7947());
        assertTrue(kits.deleteKit("k"));
        assertFalse(kits.containsKit("k"));
        assertFalse(kits.deleteKit("k"));
    }
}
