// Stand-in for Minecraft's Blocks (class_2246): the few blocks the stand-in world knows.
package net.minecraft;

import java.util.Map;

public class class_2246 {
    public static final class_2248 AIR = new class_2248("air", 0, class_3619.field_15970, true);
    public static final class_2248 STONE = new class_2248("stone", 1.5f);
    public static final class_2248 DIRT = new class_2248("dirt", 0.5f);
    public static final class_2248 OBSIDIAN = new class_2248("obsidian", 50, class_3619.field_15975, false);
    public static final class_2248 SLIME_BLOCK = new class_2248("slime_block", 0);
    public static final class_2248 TORCH = new class_2248("torch", 0, class_3619.field_15971, false);
    public static final class_2248 FARMLAND = new class_2344("farmland", 0.6f);
    public static final class_2248 SNOW = new class_2248("snow", 0.1f, class_3619.field_15971, false) {{
        method_9590(new class_2680(this, Map.of(class_2741.field_12536, 1)));
    }};
    public static final class_2248 STONE_SLAB = new class_2482("stone_slab", 2);
    public static final class_2248 OAK_STAIRS = new class_2510("oak_stairs", 2);
    public static final class_2248 DISPENSER = new class_2315("dispenser", 3.5f);
    /** A dropper is a dispenser subtype. */
    public static final class_2248 DROPPER = new class_2315("dropper", 3.5f) {};
    public static final class_2248 PISTON = new class_2665("piston", 1.5f);
    /** A lever's use is taken on the server (CONSUME). */
    public static final class_2248 LEVER = new class_2248("lever", 0.5f, class_3619.field_15971, false) {
        // Only reports the use as taken and leaves the state as it is, unlike Minecraft's lever,
        // which toggles its powered state.
        @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
            return class_1269.field_21466;
        }
    };
}
