// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225): a player's game mode, block breaking and block use.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
    protected class_3218 field_14007;
    protected final class_3222 field_14008;
    private class_1934 gameMode = class_1934.SURVIVAL;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
        this.field_14007 = player.method_51469();
    }

    public class_1934 method_14257() { return gameMode; }

    public boolean method_30118(class_1934 gameMode) {
        if (gameMode == this.gameMode) return false;
        this.gameMode = gameMode;
        return true;
    }

    /** Breaks the block at pos for the player, unless it is air or the player may not break it. */
    public boolean method_14266(class_2338 pos) {
        field_14007 = field_14008.method_51469();
        if (field_14007.method_22347(pos) || field_14008.method_21701(field_14007, pos, gameMode)) return false;
        return field_14007.method_8501(pos, class_2246.AIR.method_9564());
    }

    /** A player using a block: Fabric's UseBlockCallback, then the block's own use, then the held item's use on it. */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        if (result != class_1269.field_5811) return result;
        result = world.method_8320(hit.method_17777()).method_55781(world, player, hit);
        if (result.method_23665() || stack.method_7960()) return result;
        return stack.method_7909().method_7884(new class_1838(player, hand, hit));
    }
}
