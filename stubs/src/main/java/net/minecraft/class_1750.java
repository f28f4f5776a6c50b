// Stand-in for Minecraft's ItemPlacementContext (class_1750): where a block item places its block.
package net.minecraft;

public class class_1750 extends class_1838 {
    protected final class_2338 field_7903;
    protected boolean field_7904 = true;

    public class_1750(class_1838 context) {
        this(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.method_30344());
    }

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        class_2338 pos = hit.method_17777();
        if (!world.method_8320(pos).method_45474()) {
            field_7904 = false;
            pos = pos.method_10093(hit.method_17780());
        }
        this.field_7903 = pos;
    }

    @Override public class_2338 method_8037() { return field_7903; }
    public boolean method_7716() { return field_7904 || method_8045().method_8320(field_7903).method_45474(); }
    /**
     * Always gives a fixed direction here, where Minecraft's method follows the way the player is
     * looking.
     */
    public class_2350 method_7715() { return class_2350.field_11033; }
}
