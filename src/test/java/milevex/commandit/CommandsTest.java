/*
 * Runs the mod's operator commands through ServerTest.run, which returns the last chat line, and
 * checks both that text and the world state they change: health, fire and freeze ticks, entities,
 * explosions, enchantments, payloads and open screens. Helpers spawn a zombie at (3,60,4) and a
 * bolt, and hand a holder a diamond sword. The bolt is a second kind of target, showing where
 * commands count or skip entities that are not the usual targets.
 */
package milevex.commandit;

import static net.minecraft.class_1937.class_7867.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import milevex.commandit.inventory.PlayerInvScreen;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {
    /**
     * Placed at (3,60,4), apart from both players, so positional checks such as smite's can tell
     * the three targets apart.
     */
    class_1309 zombie() {
        class_1309 e = new class_1309(class_1299.ZOMBIE, server.method_30002());
        e.method_5814(3, 60, 4);
        server.method_30002().method_8649(e);
        return e;
    }

    class_1538 bolt() {
        class_1538 e = new class_1538(class_1299.field_6112, server.method_30002());
        server.method_30002().method_8649(e);
        return e;
    }

    /**
     * Returns the exact stack put in the main hand, so enchantment levels can be read from it
     * afterwards.
     */
    class_1799 sword(class_1309 holder) {
        class_1799 s = new class_1799(class_1802.DIAMOND_SWORD);
        holder.method_5673(class_1304.MAINHAND, s);
        return s;
    }

    @Test
    void healHealsByAmountOrToMaxHealth() {
        class_1309 z = zombie();
        bolt();
        // All three start at 4 health, so /heal @e 5 leaves each at 9.
        for (class_1309 e : List.of(op, player, z)) e.method_6033(4);
        assertEquals("Healed 4 entities", run(op, "/heal @e 5"));
        assertEquals(List.of(9f, 9f, 9f), List.of(op.method_6032(), player.method_6032(), z.method_6032()));
        // Without a target or amount, heal picks the executor Steve and fills him to max health,
        // 20; the named form does the same for Alex.
        assertEquals("Healed Steve", run(op, "/heal"));
        assertEquals("Healed Alex", run(op, "/heal Alex"));
        assertEquals(List.of(20f, 20f), List.of(op.method_6032(), player.method_6032()));
        assertEquals("No entity was found", run(op, "/heal Nobody"));
        // Negative amounts are rejected by the float argument's minimum of 0.
        assertEquals("Float must not be less than 0.0, found -1.0", run(op, "/heal Alex -1"));
    }

    @Test
    void burnSetsFireTicks() {
        class_1309 z = zombie();
        assertEquals("Burned 3 entities", run(op, "/burn @e"));
        assertEquals("Burned Alex", run(op, "/burn Alex 7"));
        // Without a tick count burn sets 100 fire ticks; Alex's explicit 7 replaces the 100 from
        // the earlier @e run.
        assertEquals(List.of(100, 7, 100), List.of(op.method_20802(), player.method_20802(), z.method_20802()));
    }

    @Test
    void freezeSetsFrozenTicks() {
        class_1309 z = zombie();
        assertEquals("Froze 3 entities", run(op, "/freeze @e"));
        assertEquals("Froze Alex", run(op, "/freeze Alex 7"));
        // Freeze defaults to 200 frozen ticks; Alex's explicit 7 replaces it here as well.
        assertEquals(List.of(200, 7, 200), List.of(op.method_32312(), player.method_32312(), z.method_32312()));
    }

    @Test
    void smiteStrikesEachLivingTarget() {
        // Moves Alex off his start position so that each struck position is distinct.
        player.method_5814(1, 2, 3);
        class_1309 z = zombie();
        bolt();
        List<class_1297> all = server.method_30002().entities;
        assertEquals("Smited 4 entities", run(op, "/smite @e"));
        // Entities 0 to 3 are Steve, Alex, the zombie and the first bolt; every later entity is a
        // new bolt, checked in order against the three living targets' positions.
        assertEquals(List.of(op.method_19538(), player.method_19538(), z.method_19538()),
                all.subList(4, all.size()).stream().map(e -> ((class_1538) e).method_19538()).toList());
    }

    @Test
    void explodeAtExecutorTargetOrPosition() {
        op.method_5814(1.5, 64.7, -2.2);
        player.method_5814(5.25, 70, 3.5);
        // Steve stands at (1.5, 64.7, -2.2); the reply floors this to 1, 64, -3, and the recorded
        // explosion uses those whole-number coordinates with no source entity.
        assertEquals("Exploded 1, 64, -3", run(op, "/explode 4"));
        // Targeting Alex explodes at his exact position (5.25, 70, 3.5), with Steve as the source
        // entity and a different interaction constant from the positional forms.
        assertEquals("Exploded Alex", run(op, "/explode 7 Alex true"));
        assertEquals("Exploded 10, 60, -1", run(op, "/explode 100 10 60 -1 true"));
        // Power is bounded to 1..100 by the integer argument.
        assertEquals("Integer must not be less than 1, found 0", run(op, "/explode 0"));
        assertEquals("Integer must not be more than 100, found 101", run(op, "/explode 101"));
        assertEquals("No entity was found", run(op, "/explode 5 Nobody"));
        assertEquals(List.of(new class_1927(null, 1, 64, -3, 4, false, field_40889),
                new class_1927(op, 5.25, 70, 3.5, 7, true, field_40890),
                new class_1927(null, 10, 60, -1, 100, true, field_40889)), server.method_30002().explosions);
    }

    @Test
    void forceEnchantGoesPastMaxAndSkipsUnusableAmongSeveral() {
        // Steve and the zombie each hold a sword; the bolt holds nothing.
        class_1799 a = sword(op), b = sword(zombie());
        bolt();
        // fenchant is an alias. On @e it still reports multiple success, so the itemless bolt is
        // skipped rather than failing the run, and level 10 goes past sharpness's usual maximum.
        assertEquals("commands.enchant.success.multiple", run(op, "/fenchant @e minecraft:sharpness 10"));
        // Without a level the enchantment is added at 1, and protection lands on a sword too.
        assertEquals("commands.enchant.success.single", run(op, "/forceenchant Steve minecraft:protection"));
        assertEquals(List.of(10, 1, 10), List.of(class_1890.method_8225(class_1893.SHARPNESS, a),
                class_1890.method_8225(class_1893.PROTECTION, a), class_1890.method_8225(class_1893.SHARPNESS, b)));
    }

    @Test
    void forceEnchantErrors() {
        String s = " minecraft:sharpness";
        // Failures come back as translation keys: Alex has no item, the bolt gets the entity
        // failure, and @a fails as a whole when no one holds an item.
        assertEquals("commands.enchant.failed.itemless", run(op, "/forceenchant Alex" + s));
        assertEquals("commands.enchant.failed.entity", run(op, "/forceenchant " + bolt().method_5667() + s));
        assertEquals("commands.enchant.failed", run(op, "/forceenchant @a" + s));
        assertEquals("Can't find element 'minecraft:nope' of type 'minecraft:enchantment'", run(op, "/forceenchant Steve minecraft:nope"));
        // Levels are capped at 255 by the integer argument.
        assertEquals("Integer must not be more than 255, found 256", run(op, "/forceenchant Steve" + s + " 256"));
        class_1799 a = sword(op);
        // Alex's sword already has sharpness 2, so the last reply for @a is the incompatible
        // failure, while Steve's new sword still gets sharpness 1.
        sword(player).method_7978(class_1893.SHARPNESS, 2);
        assertEquals("commands.enchant.failed.incompatible", run(op, "/forceenchant @a" + s));
        assertEquals(1, class_1890.method_8225(class_1893.SHARPNESS, a));
    }

    @Test
    void animateSendsEachPlayerAFloatingItem() {
        // Each of the two players receives exactly one payload naming the item.
        assertEquals("Played animation for 2 players", run(op, "/animate @a minecraft:diamond_sword"));
        for (class_3222 p : List.of(op, player)) assertEquals("[FloatingItemPacket[stack=1 minecraft:diamond_sword]]", p.payloads.toString());
        assertEquals("Unknown item 'minecraft:nope'", run(op, "/animate Alex minecraft:nope"));
        assertEquals("No player was found", run(op, "/animate Nobody minecraft:egg"));
    }

    @Test
    void enderChestOpensTheTargetsEnderChest() {
        // Success sends no reply. The opened screen wraps Alex's own ender chest inventory, three
        // rows, with his name in the title.
        assertNull(run(op, "/echest Alex"));
        class_1707 screen = (class_1707) op.field_7512;
        assertSame(player.method_7274(), screen.method_7629());
        assertEquals(3, screen.method_17388());
        assertEquals("Alex's Ender Chest", op.screenTitle.getString());
        run(op, "/enderchest Steve");
        // Opening one's own ender chest works the same way.
        assertSame(op.method_7274(), ((class_1707) op.field_7512).method_7629());
        assertEquals("No player was found", run(op, "/enderchest Nobody"));
    }

    @Test
    void inventoryShiftClicksMoveStacksButNotHeads() {
        class_1661 mine = op.method_31548(), theirs = player.method_31548();
        // Alex's slot 0 holds 10 stone, to be moved across and back by shift-clicks.
        theirs.method_5447(0, new class_1799(class_1802.STONE, 10));
        assertNull(run(op, "/inv Alex"));
        PlayerInvScreen screen = (PlayerInvScreen) op.field_7512;
        assertSame(player, screen.getPlayer());
        assertEquals("Alex", op.screenTitle.getString());
        // Shift-clicking screen slots 41 and 53 leaves Steve's inventory empty, so nothing came
        // out of them.
        screen.method_7601(op, 41);
        screen.method_7601(op, 53);
        assertTrue(mine.method_5442());
        // With 5 dirt on the cursor, clicking head slot 41 swaps nothing: the cursor keeps its
        // dirt and the slot keeps one player head.
        screen.method_34254(new class_1799(class_1802.DIRT, 5));
        screen.method_7593(41, 0, class_1713.PICKUP, op);
        assertEquals(List.of("5 minecraft:dirt", "1 minecraft:player_head"), List.of(screen.method_34255().toString(), screen.field_7761.get(41).method_7677().toString()));
        // Screen slot 0 shows Alex's slot 0; shift-clicking sends its stone to Steve's inventory
        // slot 8, and screen slot 89 shows that stack, so shifting it returns it to Alex's slot 0.
        screen.method_7601(op, 0);
        assertEquals("10 minecraft:stone", mine.method_5438(8).toString());
        assertTrue(theirs.method_5442());
        screen.method_7601(op, 89);
        assertEquals("10 minecraft:stone", theirs.method_5438(0).toString());
        assertTrue(mine.method_5442());
        assertEquals("No player was found", run(op, "/inventory Nobody"));
    }

    @Test
    void onlyOperatorsRunThem() {
        // The third argument to assertEquals names the command when a check fails.
        for (String c : List.of("heal", "burn Alex", "freeze Alex", "smite Alex", "explode 1", "forceenchant Alex minecraft:sharpness",
                "fenchant Alex minecraft:sharpness", "animate Alex minecraft:egg", "enderchest Alex", "echest Alex", "inventory Alex", "inv Alex"))
            assertEquals("Unknown or incomplete command", run(player, "/" + c), c);
    }
}
