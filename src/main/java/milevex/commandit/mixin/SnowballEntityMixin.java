/*
 * Same head injection as EggEntityMixin, but into class_1680's onEntityHit: before the original
 * hit logic runs, it may damage and push the struck entity. The injection is not cancellable, so
 * the original method always follows.
 */
package milevex.commandit.mixin;

import milevex.commandit.gamerule.CmiGamerules;

import net.minecraft.class_1297;
import net.minecraft.class_1680;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1680.class)
public class SnowballEntityMixin {

    /**
     * This is the target instance viewed as class_3857, set for each instance, which supplies the
     * damage source parts and the velocity used below.
     */
    class_3857 projectile = (class_3857) (Object) this;

    @Inject(method = "onEntityHit", at = @At("HEAD"))
    private void onEntityHit(class_3966 entityHitResult, CallbackInfo info) {
        class_1297 entity = entityHitResult.method_17782();
        // Gated on CmiGamerules.doThrownItemsKnockback. The hit deals 0.001f, and the push is the
        // velocity scaled by 0.1, e.g. (0, 0.4, 2.0) adds (0, 0.04, 0.2).
        if (entity.method_37908().method_8450().method_8355(CmiGamerules.doThrownItemsKnockback)) {
            // The damage source is built by method_48811 from the projectile and its method_24921
            // value.
            entity.method_5643(projectile.method_48923().method_48811(projectile, projectile.method_24921())
                    , 0.001f);
            entity.method_45319(projectile.method_18798().method_1021(0.1));
        }
    }
}
