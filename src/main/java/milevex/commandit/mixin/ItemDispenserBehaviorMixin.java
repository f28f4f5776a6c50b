package milevex.commandit.mixin;

import milevex.commandit.accessor.BlockItemAccess;
import milevex.commandit.block.AutomaticBlockPlacementContext;
import milevex.commandit.gamerule.CmiGamerules;

import java.util.Optional;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2771;
import net.minecraft.class_3419;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2347.class)
public abstract class ItemDispenserBehaviorMixin {
    /**
     * Setting a return value replaces the whole dispense. Returning without one keeps the usual
     * behavior.
     */
    @Inject(method = "dispenseSilently", at = @At("HEAD"), cancellable = true)
    private void dispenseSilently(class_2342 pointer, class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
        // Only change behavior if the block is a dispenser, not a subtype such as the dropper.
        if (pointer.comp_1969().method_26204().getClass() != class_2315.class) {
            return;
        }

        class_1937 world = pointer.comp_1967();
        class_1792 item = stack.method_7909();

        // Don't change behavior if the item isn't a BlockItem or if dispensers aren't supposed to place blocks.
        if (!(item instanceof class_1747) || !world.method_8450().method_8355(CmiGamerules.doDispensersPlaceBlocks)) {
            return;
        }

        // Get the position to place the block.
        class_2350 direction = pointer.comp_1969().method_11654(class_2315.field_10918);
        class_2338 blockPos = pointer.comp_1968().method_10093(direction);
        class_2680 existingState = world.method_8320(blockPos);

        // Increment block state layers on snow and full blocks on slabs.
        Optional<Integer> layerState = existingState.method_28500(class_2741.field_12536);
        // A stacked value below 8 is raised by one (3 becomes 4) by an item of the same block, using
        // one item. This step and the slab step return before the placement context is built, so the
        // checks below never apply to them.
        if (layerState.isPresent() && layerState.get() < 8 && existingState.method_27852(((class_1747) item).method_7711())) {
            world.method_8501(blockPos, existingState.method_11657(class_2741.field_12536, layerState.get() + 1));
            stack.method_7934(1);
            cir.setReturnValue(stack);
            return;
        }

        Optional<class_2771> slabState = existingState.method_28500(class_2482.field_11501);
        // A slab of the item's own block that isn't already at this value is set to it, using one item.
        if (slabState.isPresent() && slabState.get() != class_2771.field_12682 && existingState.method_27852(((class_1747) item).method_7711())) {
            world.method_8501(blockPos, existingState.method_11657(class_2482.field_11501, class_2771.field_12682));
            stack.method_7934(1);
            cir.setReturnValue(stack);
            return;
        }

        // Create placement context.
        AutomaticBlockPlacementContext placementContext = new AutomaticBlockPlacementContext(world, blockPos, direction, stack, world.method_22347(blockPos.method_10074()) ? direction : class_2350.field_11036);

        // Don't place anything if the block can't be placed here or isn't enabled in this world.
        if (!placementContext.method_7716() || !((class_1747) item).method_7711().method_45382(world.method_45162())) {
            // The stack is returned uncounted, so the dispenser keeps the item.
            cir.setReturnValue(stack);
            return;
        }

        // Get the desired block state and continue if the block state isn't null.
        BlockItemAccess access = (BlockItemAccess) item;
        class_2680 placeState = access.CommandIt$getPlacementState(placementContext);
        // A null state uses no item but still ends the dispense.
        if (placeState != null) {
            // Do nothing if the block state couldn't be set.
            if (!placementContext.method_8045().method_8652(blockPos, placeState, class_2248.field_31022)) {
                // No return value is set, so the usual dispense runs instead.
                return;
            }

            // Double-check that the state set is what was intended. Continue if so.
            class_2680 newState = world.method_8320(blockPos);
            // Item data, the block entity update and the placed event run only when the block now
            // at the position is the one placed. The sound and item use below happen either way.
            if (newState.method_27852(placeState.method_26204())) {
                // Place block data.
                newState = access.CommandIt$placeFromNbt(blockPos, world, stack, newState);
                access.CommandIt$postPlacement(blockPos, world, null, stack, newState);

                // Update block entity.
                class_2586 blockEntity = world.method_8321(blockPos);
                if (blockEntity != null) {
                    blockEntity.method_58683(stack);
                    blockEntity.method_5431();
                }

                // Do placed event.
                newState.method_26204().method_9567(world, blockPos, newState, null, stack);
            }

            // Play placement sound.
            class_2498 blockSoundGroup = newState.method_26231();
            // Volume is (v + 1) / 2 and pitch is p * 0.8, so group values of 1.0 give 1.0 and 0.8.
            world.method_8396(null, blockPos, newState.method_26231().method_10598(), class_3419.field_15245, (blockSoundGroup.method_10597() + 1.0F) / 2.0F, blockSoundGroup.method_10599() * 0.8F);
            world.method_43276(class_5712.field_28164, blockPos, class_5712.class_7397.method_43287(newState));

            // Take item from inventory.
            stack.method_7934(1);
        }

        cir.setReturnValue(stack);
    }
}
