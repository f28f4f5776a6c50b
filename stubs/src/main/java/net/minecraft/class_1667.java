// Stand-in for Minecraft's ArrowEntity (class_1667).
package net.minecraft;

/**
 * The stack argument is ignored.
 */
public class class_1667 extends class_1297 {
    public class_1667(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.ARROW, world);
        method_5814(x, y, z);
    }

    protected void method_7450(class_1309 target) {}
}
