/*
 * Tests the pistonPushLimit and doDispensersPlaceBlocks gamerules. The helpers lay a row of stone
 * east of x=0 on one z line, with a chosen block after it, then call the piston at (0,64,z) facing
 * east. Each scenario uses its own z so the rows never touch. The dispenser test calls the
 * dispense behaviour directly with a block pointer, then checks entity counts, stack sizes,
 * recorded sounds and game events, and the block in front.
 */
package milevex.commandit;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BlockMovingTest extends ServerTest {
    static final class_2350 E = class_2350.field_11034;

    class_2338 p(int x, int y, int z) { return new class_2338(x, y, z); }

    class_2248 at(class_2338 pos) { return server.method_30002().method_8320(pos).method_26204(); }

    void set(class_2338 pos, class_2248 block) { server.method_30002().method_8501(pos, block.method_9564()); }

    /**
     * Fills row z first, then returns the piston call's result for a piston at (0,64,z) facing
     * east.
     */
    boolean push(int z, int stones, class_2248 ahead) {
        row(z, stones, ahead);
        return ((class_2665) class_2246.PISTON).method_11481(server.method_30002(), p(0, 64, z), E, true);
    }

    /**
     * Stones fill x=1..stones and ahead goes at x=stones+1; with stones=0 only ahead is set, at
     * x=1.
     */
    void row(int z, int stones, class_2248 ahead) {
        for (int x = 1; x <= stones; x++) set(p(x, 64, z), class_2246.STONE);
        set(p(stones + 1, 64, z), ahead);
    }

    @Test
    void pistonPushLimitBoundsThePush() {
        // Under the default limit 12 stones followed by air move one block, so x=13 becomes stone.
        assertTrue(push(0, 12, class_2246.AIR));
        assertEquals(class_2246.STONE, at(p(13, 64, 0)));
        // 13 stones exceed the default limit, so the push fails.
        assertFalse(push(1, 13, class_2246.AIR));
        run(op, "/gamerule pistonPushLimit 20");
        // With the limit raised to 20, a 20-stone row shifts one block east: x=1 turns to air and
        // x=21 to stone.
        assertTrue(push(2, 20, class_2246.AIR));
        assertEquals(List.of(class_2246.AIR, class_2246.STONE), List.of(at(p(1, 64, 2)), at(p(21, 64, 2))));
        // 21 stones exceed 20, so nothing moves and x=1 is still stone.
        assertFalse(push(3, 21, class_2246.AIR));
        assertEquals(class_2246.STONE, at(p(1, 64, 3)));
        // Even one stone fails when obsidian sits right behind it.
        assertFalse(push(4, 1, class_2246.OBSIDIAN));
        // The handler is built before row 5 is laid. With 20 stones and a torch at x=21,
        // method_11537 succeeds and method_11536 lists only the torch's position.
        class_2674 h = new class_2674(server.method_30002(), p(0, 64, 5), E, true);
        row(5, 20, class_2246.TORCH);
        assertTrue(h.method_11537());
        assertEquals(List.of(p(21, 64, 5)), h.method_11536());
        set(p(1, 65, 7), class_2246.STONE);
        // stones=0 puts the slime block at x=1, next to the stone placed above it. The push moves
        // both one block east and leaves air at (1,65,7).
        assertTrue(push(7, 0, class_2246.SLIME_BLOCK));
        assertEquals(List.of(class_2246.AIR, class_2246.SLIME_BLOCK, class_2246.STONE), List.of(at(p(1, 65, 7)), at(p(2, 64, 7)), at(p(2, 65, 7))));
    }

    @Test
    void doDispensersPlaceBlocksPlacesInFront() {
        class_3218 w = server.method_30002();
        class_2338 d = p(0, 64, 0), f = p(1, 64, 0);
        class_2680 s = class_2246.DISPENSER.method_9564().method_11657(class_2315.field_10918, E);
        w.method_8501(d, s);
        class_2342 ptr = new class_2342(w, d, s, null);
        class_2347 b = new class_2347();
        class_1799 stone = new class_1799(class_1802.STONE, 3);
        // n is the baseline count. With the rule off, one stone leaves as one new entity, the
        // stack drops from 3 to 2, and the block in front stays air.
        int n = w.entities.size();
        b.dispense(ptr, stone);
        assertEquals(List.of(n + 1, 2, class_2246.AIR), List.of(w.entities.size(), stone.method_7947(), at(f)));
        run(op, "/gamerule doDispensersPlaceBlocks true");
        // With the rule on, the stone is placed in front instead: no new entity, the stack drops
        // to 1, and exactly one sound and one game event are recorded.
        b.dispense(ptr, stone);
        assertEquals(List.of(n + 1, 1, class_2246.STONE), List.of(w.entities.size(), stone.method_7947(), at(f)));
        assertEquals(List.of(class_2498.field_11544.method_10598()), w.sounds);
        assertEquals(List.of(class_5712.field_28164), w.gameEvents);
        // The front block is now stone, so this dispense neither places nor spawns, and the stack
        // stays at 1.
        b.dispense(ptr, stone);
        assertEquals(List.of(n + 1, 1), List.of(w.entities.size(), stone.method_7947()));
        // Items that are not blocks still come out as an entity.
        b.dispense(ptr, new class_1799(class_1802.SNOWBALL));
        assertEquals(n + 2, w.entities.size());
        class_1799 dirt = new class_1799(class_1802.DIRT, 2);
        // Dirt cannot replace a 7-layer snow block, but a snow item adds a layer, taking it from 7
        // to 8.
        w.method_8501(f, class_2246.SNOW.method_9564().method_11657(class_2741.field_12536, 7));
        b.dispense(ptr, dirt);
        assertEquals(7, w.method_8320(f).method_11654(class_2741.field_12536));
        b.dispense(ptr, new class_1799(class_1802.SNOW));
        assertEquals(8, w.method_8320(f).method_11654(class_2741.field_12536));
        set(f, class_2246.STONE_SLAB);
        b.dispense(ptr, dirt);
        assertEquals(List.of(2, class_2771.field_12681), List.of(dirt.method_7947(), w.method_8320(f).method_11654(class_2482.field_11501)));
        b.dispense(ptr, new class_1799(class_1802.STONE_SLAB));
        assertEquals(class_2771.field_12682, w.method_8320(f).method_11654(class_2482.field_11501));
        // A dropper with the same facing still ejects one entity and places nothing, so only
        // dispensers place blocks.
        class_2680 dropper = class_2246.DROPPER.method_9564().method_11657(class_2315.field_10918, E);
        w.method_8501(p(0, 64, 2), dropper);
        n = w.entities.size();
        b.dispense(new class_2342(w, p(0, 64, 2), dropper, null), stone);
        assertEquals(List.of(n + 1, class_2246.AIR), List.of(w.entities.size(), at(p(1, 64, 2))));
    }
}
