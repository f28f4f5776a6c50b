// Stand-in for Minecraft's ScreenHandler (class_1703).
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    private class_1799 cursor = class_1799.field_8037;
    protected class_1703(class_3917<?> type, int syncId) {}

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1799 method_34255() { return cursor; }
    public void method_34254(class_1799 stack) { cursor = stack; }

    /** A plain click on a slot: swaps the slot's stack with the cursor's, unless the slot holds a stack the player may not take. */
    public void method_7593(int index, int button, class_1713 action, class_1657 player) {
        class_1735 slot = field_7761.get(index);
        class_1799 in = slot.method_7677();
        if (!in.method_7960() && !slot.method_7674(player)) return;
        slot.method_53512(cursor);
        cursor = in;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);
    public abstract boolean method_7597(class_1657 player);
    public void method_7595(class_1657 player) {}

    /** Moves the stack into the slots start..end-1: first onto matching stacks, then into empty slots. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 in = slot.method_7677();
                if (pass == 0 && !in.method_7960() && class_1799.method_31577(in, stack)) {
                    int count = Math.min(stack.method_7947(), in.method_7914() - in.method_7947());
                    if (count <= 0) continue;
                    in.method_7933(count);
                    stack.method_7934(count);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && in.method_7960()) {
                    slot.method_53512(stack.method_7971(stack.method_7947()));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
