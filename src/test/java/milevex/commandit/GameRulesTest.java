/*
 * Tests the mod's gamerules through commands, direct combat and block calls in the world from
 * method_30002. acts breaks, or places, dirt and then stone at (1,64,1) and records each outcome
 * as y or n. interactionRule runs that for each of the four rule values, then checks operators and
 * creative mode. Other tests cover pvp, hardness, head drops, stair seats, thrown-item knockback
 * and farmland trampling under feather falling.
 */
package milevex.commandit;

import static org.junit.jupiter.api.Assertions.*;

import milevex.commandit.entity.SeatEntity;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class GameRulesTest extends ServerTest {
    final class_2338 pos = new class_2338(1, 64, 1);

    class_3218 world() { return server.method_30002(); }

    /**
     * Equips the stack, then uses it on the top face of at, with the hit at the block's centre.
     */
    void use(class_3222 who, class_1799 stack, class_2338 at) {
        who.method_5673(class_1304.MAINHAND, stack);
        who.field_13974.method_14262(who, world(), stack, class_1268.field_5808, new class_3965(class_243.method_24955(at), class_2350.field_11036, at, false));
    }

    /** Whether who breaks (or places) dirt, then stone: "y" or "n" for each. */
    String acts(class_3222 who, boolean place) {
        String r = "";
        for (class_1792 item : new class_1792[] {class_1802.DIRT, class_1802.STONE}) {
            // For breaking, the item's own block is set first; for placing, the spot is cleared to
            // air.
            world().method_8501(pos, (place ? class_2246.AIR : ((class_1747) item).method_7711()).method_9564());
            if (place) use(who, new class_1799(item), pos);
            else who.field_13974.method_14266(pos);
            // A break should leave air and a place should not, so when "is air" equals place the
            // action did not happen: n.
            r += world().method_22347(pos) == place ? "n" : "y";
        }
        return r;
    }

    void interactionRule(String rule, boolean place) {
        // Whitelist lets dirt through but not stone, and Blacklist does the reverse.
        String[] values = {"Always", "Whitelist", "Blacklist", "Never"}, expected = {"yy", "yn", "ny", "nn"};
        for (int i = 0; i < 4; i++) {
            run(op, "/gamerule " + rule + " " + values[i]);
            assertEquals(expected[i], acts(player, place), values[i]);
        }
        // The loop ends on Never. The operator in survival is blocked too; in creative the
        // operator acts on both blocks while Alex still cannot.
        assertEquals("nn", acts(op, place));
        player.method_7336(class_1934.CREATIVE);
        op.method_7336(class_1934.CREATIVE);
        assertEquals("nn", acts(player, place));
        assertEquals("yy", acts(op, place));
    }

    @Test
    void doPvpOffSparesOnlyPlayers() {
        class_1309 zombie = new class_1309(class_1299.ZOMBIE, world());
        // With pvp on, Steve's attack takes Alex from 20 to 19; with doPvp false Alex stays at 19
        // while the zombie still drops to 19.
        op.method_7324(player);
        assertEquals(19, player.method_6032());
        run(op, "/gamerule doPvp false");
        op.method_7324(player);
        op.method_7324(zombie);
        assertEquals(19, player.method_6032());
        assertEquals(19, zombie.method_6032());
    }

    @Test
    void playersBreakBlocks() {
        interactionRule("playersBreakBlocks", false);
    }

    @Test
    void playersPlaceBlocks() {
        interactionRule("playersPlaceBlocks", true);
    }

    @Test
    void invulnerableBlocksHaveNoHardness() {
        // Obsidian's hardness here is -1, while stone keeps 1.5.
        assertEquals(-1, class_2246.OBSIDIAN.method_9564().method_26214(world(), pos));
        assertEquals(1.5f, class_2246.STONE.method_9564().method_26214(world(), pos));
    }

    @Test
    void playersDropHeads() {
        class_1282 byOp = world().method_48963().method_48802(op), fall = world().method_48963().method_48830();
        player.method_5814(3, 64, 5);
        // Steve's damage comes first. Under OnPlayerKill a fall death then drops nothing, and a
        // death from Steve drops a head with Alex's profile at his position (3,64,5).
        player.method_5643(byOp, 20);
        run(op, "/gamerule playersDropHeads OnPlayerKill");
        player.method_6078(fall);
        assertTrue(world().entities.stream().noneMatch(e -> e instanceof class_1542));
        player.method_6078(byOp);
        class_1542 head = (class_1542) world().entities.get(world().entities.size() - 1);
        assertEquals(class_1802.field_8575, head.method_6983().method_7909());
        assertEquals(player.method_7334(), head.method_6983().method_57824(class_9334.field_49617).gameProfile());
        assertEquals(new class_243(3, 64, 5), head.method_19538());
        // Under Always a survival fall death adds a head but a spectator's adds none, leaving two
        // items including the earlier head.
        run(op, "/gamerule playersDropHeads Always");
        player.method_6078(fall);
        player.method_7336(class_1934.SPECTATOR);
        player.method_6078(fall);
        assertEquals(2, world().entities.stream().filter(e -> e instanceof class_1542).count());
    }

    @Test
    void canPlayersSitOnStairs() {
        world().method_8501(pos, class_2246.OAK_STAIRS.method_9564());
        // Before the rule is on, an empty hand does not seat; once it is on, holding dirt or using
        // the block above does not either.
        use(player, class_1799.field_8037, pos);
        run(op, "/gamerule canPlayersSitOnStairs true");
        use(player, new class_1799(class_1802.DIRT), pos);
        use(player, class_1799.field_8037, pos.method_10084());
        assertNull(player.method_5854());
        use(player, class_1799.field_8037, pos);
        // The seat stands at the stairs' x/z centre and the block's base height.
        SeatEntity seat = (SeatEntity) player.method_5854();
        assertEquals(new class_243(1.5, 64, 1.5), seat.method_19538());
        tick(1);
        assertTrue(world().entities.contains(seat));
        // Dismounting removes the seat by the next tick.
        player.method_5848();
        tick(1);
        assertFalse(world().entities.contains(seat));
        use(player, class_1799.field_8037, pos);
        seat = (SeatEntity) player.method_5854();
        // Removing the stairs removes the seat and unseats Alex on the next tick.
        world().method_8501(pos, class_2246.AIR.method_9564());
        tick(1);
        assertFalse(world().entities.contains(seat));
        assertNull(player.method_5854());
        seat = new SeatEntity(player, world(), pos);
        // Reading a seat from empty saved data marks it removed.
        seat.method_5647(new class_2487());
        assertTrue(seat.method_31481());
    }

    @Test
    void doThrownItemsKnockback() {
        for (boolean on : new boolean[] {false, true}) {
            run(op, "/gamerule doThrownItemsKnockback " + on);
            for (boolean egg : new boolean[] {false, true}) {
                class_1309 zombie = new class_1309(class_1299.ZOMBIE, world());
                zombie.method_18799(new class_243(0, 0.5, 0));
                // Both kinds of thrown item are checked in the same way.
                class_3857 thrown = egg ? new class_1681(world(), op) : new class_1680(world(), op);
                thrown.method_18799(new class_243(1, 0, -2));
                thrown.method_7488(new class_3966(zombie));
                // With the rule on, a hit deals 0.001 damage and adds a tenth of the thrown
                // velocity (1,0,-2) horizontally, giving (0.1,0.5,-0.2) with the zombie's 0.5
                // upward kept; with it off, neither health nor velocity changes.
                assertEquals(on ? 20 - 0.001f : 20, zombie.method_6032());
                assertEquals(new class_243(on ? 0.1 : 0, 0.5, on ? -0.2 : 0), zombie.method_18798());
            }
        }
    }

    /**
     * Lands Alex on farmland with a fall distance of 2; returns true when the farmland turned to
     * dirt.
     */
    boolean tramples() {
        world().method_8501(pos, class_2246.FARMLAND.method_9564());
        player.field_6017 = 2;
        player.method_5623(0, true, world().method_8320(pos), pos);
        return world().method_8320(pos).method_27852(class_2246.DIRT);
    }

    @Test
    void featherFallingProtectsFarmland() {
        class_1799 boots = new class_1799(class_1802.DIAMOND_BOOTS);
        boots.method_7978(class_1893.field_9129, 1);
        player.method_5673(class_1304.FEET, boots);
        // Feather falling boots don't protect farmland until the rule is on, and bare feet trample
        // it even then.
        assertTrue(tramples());
        run(op, "/gamerule featherFallingProtectsFarmland true");
        assertFalse(tramples());
        player.method_5673(class_1304.FEET, class_1799.field_8037);
        assertTrue(tramples());
    }
}
