// Stand-in for Minecraft's PistonBlock (class_2665).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2665 extends class_2248 {
    public class_2665(String id, float hardness) { super(id, hardness, class_3619.field_15975, false); }

    /** Whether a piston moving in pistonDir may move (or, with canBreak, break) this block in direction dir. */
    public static boolean method_11484(class_2680 state, class_1937 world, class_2338 pos, class_2350 dir, boolean canBreak, class_2350 pistonDir) {
        if (state.method_26215()) return true;
        if (state.method_26214(world, pos) == -1.0f) return false;
        return switch (state.method_26223()) {
            case field_15975 -> false;
            case field_15971 -> canBreak;
            case field_15972 -> dir == pistonDir;
            default -> true;
        };
    }

    /** Pushes (extend) or pulls the blocks in front of the piston at pos facing dir; false when they can't move. */
    public boolean method_11481(class_1937 world, class_2338 pos, class_2350 dir, boolean extend) {
        class_2674 handler = new class_2674(world, pos, dir, extend);
        if (!handler.method_11537()) return false;
        Map<class_2338, class_2680> moved = new LinkedHashMap<>();
        for (class_2338 p : handler.method_11541()) moved.put(p, world.method_8320(p));
        for (class_2338 p : handler.method_11536()) world.method_8501(p, class_2246.AIR.method_9564());
        for (class_2338 p : moved.keySet()) world.method_8501(p, class_2246.AIR.method_9564());
        class_2350 motion = extend ? dir : dir.method_10153();
        moved.forEach((p, s) -> world.method_8501(p.method_10093(motion), s));
        return true;
    }
}
