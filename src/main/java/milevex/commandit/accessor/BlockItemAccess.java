/*
 * Declares three methods that expose a block item's placement steps: getting a state from a
 * placement context, applying a stack to a placed state at a position, and running post-placement
 * for an optional player.
 */
package milevex.commandit.accessor;

import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

/**
 * Accessor contract for a block item's placement steps, implemented by BlockItemMixin.
 */
public interface BlockItemAccess {

    class_2680 CommandIt$getPlacementState(class_1750 context);
    class_2680 CommandIt$placeFromNbt(class_2338 pos, class_1937 world, class_1799 stack, class_2680 state);
    boolean CommandIt$postPlacement(class_2338 pos, class_1937 world, @Nullable class_1657 player, class_1799 stack, class_2680 state);
}
