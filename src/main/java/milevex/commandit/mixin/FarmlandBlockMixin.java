/*
 * Hooks the start of class_2344's onLandedUpon and can cancel it there. Cancelling skips
 * everything the original method does for that landing, whatever the fall distance.
 */
package milevex.commandit.mixin;

import milevex.commandit.gamerule.CmiGamerules;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2344.class)
public class FarmlandBlockMixin {

    @Inject(method = "onLandedUpon", at = @At("HEAD"), cancellable = true)
    public void onLandedUpon(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance, CallbackInfo info) {
        // Applies only to class_1309 entities with a field_9129 level above zero while
        // CmiGamerules.featherFallingProtectsFarmland is on; others land as usual.
        if (entity instanceof class_1309) {
            if (world.method_8450().method_8355(CmiGamerules.featherFallingProtectsFarmland)
                    && class_1890.method_8203(class_1893.field_9129, (class_1309) entity) > 0) {
                // The level comes from class_1890.method_8203 for field_9129 on the landing
                // entity. Any level from 1 upward cancels, level 0 lets the landing proceed, and
                // fallDistance is never consulted.
                info.cancel();
            }
        }
    }
}
