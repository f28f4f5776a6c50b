// Stand-in for Minecraft's ItemDispenserBehavior (class_2347): by default one item drops in front of the dispenser.
package net.minecraft;

public class class_2347 {
    public final class_1799 dispense(class_2342 pointer, class_1799 stack) { return method_10135(pointer, stack); }

    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        class_2350 facing = pointer.comp_1969().method_11654(class_2315.field_10918);
        class_243 at = class_243.method_24955(pointer.comp_1968().method_10093(facing));
        pointer.comp_1967().method_8649(new class_1542(pointer.comp_1967(), at.method_10216(), at.method_10214(), at.method_10215(), stack.method_7971(1), 0, 0, 0));
        return stack;
    }
}
