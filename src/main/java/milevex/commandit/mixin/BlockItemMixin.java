/*
 * Vetoes block placement at the start of canPlace according to the playersPlaceBlocks gamerule and
 * the PLACEABLE and UNPLACEABLE tags, while creative players with permission level 2 and
 * placements with no player are left alone. It also exposes three methods of the target class
 * through BlockItemAccess. The dispenser mixin in this document uses them to get a placement
 * state, apply the stack's data and run post-placement steps without going through a player.
 */
package milevex.commandit.mixin;

import milevex.commandit.CmiTags;
import milevex.commandit.accessor.BlockItemAccess;
import milevex.commandit.gamerule.CmiGamerules;

import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public abstract class BlockItemMixin implements BlockItemAccess {

    @Shadow protected abstract class_2680 method_7707(class_1750 context);
    /**
     * Shadowed members bind to the target class's own methods, so the placeholder bodies here
     * never run.
     */
    @Shadow private class_2680 method_18084(class_2338 blockPos, class_1937 world, class_1799 stack, class_2680 state) {return null;}
    @Shadow protected abstract boolean method_7710(class_2338 pos, class_1937 world, @Nullable class_1657 player, class_1799 stack, class_2680 state);

    /**
     * The hook only ever forces false; when it returns without setting a value, canPlace's own
     * checks still decide.
     */
    @Inject(method = "canPlace", at = @At("HEAD"), cancellable = true)
    public void canPlace(class_1750 context, class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        // If no player is placing the block, then don't do anything.
        class_1657 player = context.method_8036();
        // Placements with no player are never restricted by the gamerule.
        if (player == null) {
            return;
        }

        // Operators in creative can place whatever they want.
        if (player.method_7337() && player.method_5687(2)) {
            return;
        }

        // If the player can place the block, do nothing. Else, don't let them place the block.
        switch (context.method_8045().method_8450().method_20746(CmiGamerules.playersPlaceBlocks).get()) {
            // Never refuses every block, and any rule value not matched by these cases leaves
            // canPlace unchanged.
            case Never -> cir.setReturnValue(false);
            case Whitelist -> {
                // Whitelist refuses a state unless it carries the PLACEABLE tag.
                if (!state.method_26164(CmiTags.PLACEABLE)) {
                    cir.setReturnValue(false);
                }
            }
            case Blacklist -> {
                // Blacklist refuses only states carrying the UNPLACEABLE tag.
                if (state.method_26164(CmiTags.UNPLACEABLE)) {
                    cir.setReturnValue(false);
                }
            }
        }
    }

    @Override
    public class_2680 CommandIt$getPlacementState(class_1750 context) {
        // Passes straight through to method_7707, adding no checks of its own.
        return method_7707(context);
    }

    @Override
    public class_2680 CommandIt$placeFromNbt(class_2338 pos, class_1937 world, class_1799 stack, class_2680 state) {
        return method_18084(pos, world, stack, state);
    }

    @Override
    public boolean CommandIt$postPlacement(class_2338 pos, class_1937 world, @Nullable class_1657 player, class_1799 stack, class_2680 state) {
        return method_7710(pos, world, player, stack, state);
    }
}
