// Stand-in for Minecraft's BlockItem (class_1747): placing its block.
package net.minecraft;

/**
 * Places its block from a use context.
 */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, int maxCount) {
        super(block.id, maxCount);
        this.block = block;
    }

    public class_2248 method_7711() { return block; }

    @Override public class_1269 method_7884(class_1838 context) { return method_7712(new class_1750(context)); }

    public class_1269 method_7712(class_1750 context) {
        if (!context.method_7716()) return class_1269.field_5814;
        class_2680 state = method_7707(context);
        class_2338 pos = context.method_8037();
        class_1937 world = context.method_8045();
        if (state == null || !world.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_1799 stack = context.method_8041();
        class_2680 placed = world.method_8320(pos);
        if (placed.method_27852(state.method_26204())) {
            placed = method_18084(pos, world, stack, placed);
            method_7710(pos, world, context.method_8036(), stack, placed);
            block.method_9567(world, pos, placed, context.method_8036(), stack);
        }
        world.method_8396(null, pos, placed.method_26231().method_10598(), class_3419.field_15245, 1.0f, 0.8f);
        if (context.method_8036() == null || !context.method_8036().method_7337()) stack.method_7934(1);
        return class_1269.field_5812;
    }

    protected class_2680 method_7707(class_1750 context) {
        class_2680 state = block.method_9605(context);
        return state != null && method_7709(context, state) ? state : null;
    }

    protected boolean method_7709(class_1750 context, class_2680 state) { return true; }

    /**
     * Returns the state unchanged; Minecraft applies the stack's block-state component.
     */
    private class_2680 method_18084(class_2338 pos, class_1937 world, class_1799 stack, class_2680 state) { return state; }

    /**
     * Does nothing; Minecraft copies the stack's block entity data.
     */
    protected boolean method_7710(class_2338 pos, class_1937 world, class_1657 player, class_1799 stack, class_2680 state) { return false; }
}
