// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

import java.util.Map;

public class class_2248 extends class_4970 {
    public static final int field_31022 = 11;
    public final String id;
    final float hardness;
    final class_3619 pistonBehavior;
    final boolean replaceable;
    private class_2680 defaultState;

    public class_2248(String id, float hardness, class_3619 pistonBehavior, boolean replaceable) {
        this.id = class_2960.method_12829(id).toString();
        this.hardness = hardness;
        this.pistonBehavior = pistonBehavior;
        this.replaceable = replaceable;
        this.defaultState = new class_2680(this, Map.of());
    }

    public class_2248(String id, float hardness) { this(id, hardness, class_3619.field_15974, false); }

    protected final void method_9590(class_2680 state) { this.defaultState = state; }
    public final class_2680 method_9564() { return defaultState; }

    public String method_9539() { return "block." + id.replace(':', '.'); }
    /**
     * Every block counts as enabled here, whatever features are given, where Minecraft checks the
     * block's required features.
     */
    public boolean method_45382(class_7699 features) { return true; }

    public class_2680 method_9605(class_1750 context) { return defaultState; }
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}
    /**
     * Does nothing here, where Minecraft's block has the landing entity take fall damage.
     */
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {}
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
}
