// Stand-in for Minecraft's PlayerInventory (class_1661): slots 0-35 main (0-8 the hotbar), 36-39 armor, 40 off hand.
package net.minecraft;

/**
 * 41 slots; the main hand is the selected slot.
 */
public class class_1661 extends class_1277 {
    public static final int field_30639 = 40;
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        super(41);
        this.field_7546 = player;
    }

    public class_1799 method_7391() { return stacks[field_7545]; }

    /** Adds the stack to matching stacks, then to empty main slots; true when all of it went in. */
    public boolean method_7394(class_1799 stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 36 && !stack.method_7960(); i++) {
                if (pass == 0 && !stacks[i].method_7960() && class_1799.method_31577(stacks[i], stack)) {
                    int n = Math.min(stack.method_7947(), stacks[i].method_7914() - stacks[i].method_7947());
                    stacks[i].method_7933(n);
                    stack.method_7934(n);
                } else if (pass == 1 && stacks[i].method_7960()) {
                    stacks[i] = stack.method_7971(stack.method_7947());
                }
            }
        }
        return stack.method_7960();
    }

    public class_2499 method_7384(class_2499 list) {
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].method_7960()) continue;
            class_2487 entry = (class_2487) stacks[i].method_57358(field_7546.method_56673());
            // Stores the slot as the plain index 0 to 40; Minecraft uses a byte, with armor at 100
            // and up and the off hand at 150.
            entry.method_10569("Slot", i);
            list.add(entry);
        }
        return list;
    }

    public void method_7397(class_2499 list) {
        method_5448();
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            int slot = entry.method_10550("Slot");
            class_1799.method_57360(field_7546.method_56673(), entry).ifPresent(stack -> stacks[slot] = stack);
        }
    }
}
