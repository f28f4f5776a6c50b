// Stand-in for Minecraft's PistonHandler (class_2674): finds the blocks a piston moves (at most 12) and those it breaks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2674 {
    public static final int field_31384 = 12;
    private final class_1937 field_12249;
    private final class_2338 field_12250;
    private final boolean field_12247;
    private final class_2338 field_12244;
    private final class_2350 field_12243;
    private final List<class_2338> field_12245 = new ArrayList<>();
    private final List<class_2338> field_12246 = new ArrayList<>();
    private final class_2350 field_12248;

    /** retracted: the piston at pos, facing dir, is retracted and extends now; otherwise it pulls. */
    public class_2674(class_1937 world, class_2338 pos, class_2350 dir, boolean retracted) {
        field_12249 = world;
        field_12250 = pos;
        field_12248 = dir;
        field_12247 = retracted;
        field_12243 = retracted ? dir : dir.method_10153();
        field_12244 = retracted ? pos.method_10093(dir) : pos.method_10079(dir, 2);
    }

    public boolean method_11537() {
        field_12245.clear();
        field_12246.clear();
        class_2680 state = field_12249.method_8320(field_12244);
        if (!class_2665.method_11484(state, field_12249, field_12244, field_12243, false, field_12248)) {
            if (field_12247 && state.method_26223() == class_3619.field_15971) {
                field_12246.add(field_12244);
                return true;
            }
            return false;
        }
        if (!method_11540(field_12244, field_12243)) return false;
        for (int i = 0; i < field_12245.size(); i++) {
            class_2338 pos = field_12245.get(i);
            if (method_23367(field_12249.method_8320(pos)) && !method_11538(pos)) return false;
        }
        return true;
    }

    /** Queues pos with the sticky chain behind it and the line of blocks ahead of it; false past the limit. */
    private boolean method_11540(class_2338 pos, class_2350 dir) {
        class_2680 state = field_12249.method_8320(pos);
        if (state.method_26215() || pos.equals(field_12250) || field_12245.contains(pos)
                || !class_2665.method_11484(state, field_12249, pos, field_12243, false, dir)) return true;
        class_2350 back = field_12243.method_10153();
        int behind = 1;
        while (method_23367(state)) {
            class_2338 backPos = pos.method_10079(back, behind);
            class_2680 backState = field_12249.method_8320(backPos);
            if (backState.method_26215() || !method_23675(state, backState) || backPos.equals(field_12250)
                    || !class_2665.method_11484(backState, field_12249, backPos, field_12243, false, back)) break;
            state = backState;
            behind++;
        }
        if (field_12245.size() + behind > field_31384) return false;
        for (int k = behind - 1; k >= 0; k--) field_12245.add(pos.method_10079(back, k));
        int added = behind;
        for (int k = 1; ; k++) {
            class_2338 ahead = pos.method_10079(field_12243, k);
            int queued = field_12245.indexOf(ahead);
            if (queued > -1) {
                method_11539(added, queued);
                for (int m = 0; m <= queued + added; m++) {
                    class_2338 p = field_12245.get(m);
                    if (method_23367(field_12249.method_8320(p)) && !method_11538(p)) return false;
                }
                return true;
            }
            class_2680 aheadState = field_12249.method_8320(ahead);
            if (aheadState.method_26215()) return true;
            if (ahead.equals(field_12250) || !class_2665.method_11484(aheadState, field_12249, ahead, field_12243, true, field_12243)) return false;
            if (aheadState.method_26223() == class_3619.field_15971) {
                field_12246.add(ahead);
                return true;
            }
            if (field_12245.size() >= field_31384) return false;
            field_12245.add(ahead);
            added++;
        }
    }

    /** Sticky blocks drag the blocks stuck to their sides. */
    private boolean method_11538(class_2338 pos) {
        class_2680 state = field_12249.method_8320(pos);
        for (class_2350 dir : class_2350.values()) {
            if (dir == field_12243 || dir == field_12243.method_10153()) continue;
            class_2338 side = pos.method_10093(dir);
            if (method_23675(field_12249.method_8320(side), state) && !method_11540(side, dir)) return false;
        }
        return true;
    }

    /** Moves the last count queued blocks to the given index. */
    private void method_11539(int count, int index) {
        List<class_2338> last = field_12245.subList(field_12245.size() - count, field_12245.size());
        List<class_2338> moved = new ArrayList<>(last);
        last.clear();
        field_12245.addAll(index, moved);
    }

    /**
     * Only slime blocks count as sticky here; Minecraft also treats honey blocks as sticky, so
     * honey drags no neighbours in this stub.
     */
    private static boolean method_23367(class_2680 state) { return state.method_27852(class_2246.SLIME_BLOCK); }
    /**
     * Minecraft keeps slime and honey from sticking to each other; here a slime block beside a
     * honey block pulls it along.
     */
    private static boolean method_23675(class_2680 from, class_2680 to) { return method_23367(from) || method_23367(to); }

    public List<class_2338> method_11541() { return field_12245; }
    public List<class_2338> method_11536() { return field_12246; }
}
