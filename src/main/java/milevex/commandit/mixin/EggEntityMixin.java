/*
 * Adds an extra hit and a push at the start of class_1681's onEntityHit. The injection is not
 * cancellable, so the original method always runs after it. SnowballEntityMixin does the same for
 * class_1680.
 */
package milevex.commandit.mixin;

import milevex.commandit.gamerule.CmiGamerules;

import net.minecraft.class_1297;
import net.minecraft.class_1681;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1681.class)
public class EggEntityMixin {

    /**
     * This is the target instance viewed as class_3857, which gives access to method_48923,
     * method_24921 and method_18798 for the damage source and the push.
     */
    class_3857 projectile = (class_3857) (Object) this;

    @Inject(method = "onEntityHit", at = @At("HEAD"))
    private void onEntityHit(class_3966 entityHitResult, CallbackInfo info) {
        class_1297 entity = entityHitResult.method_17782();
        // Only when method_8450() has CmiGamerules.doThrownItemsKnockback on. It deals a 0.001f hit,
        // then adds a tenth of the projectile's velocity, e.g. (1.5, 0, -0.5) adds (0.15, 0,
        // -0.05).
        if (entity.method_37908().method_8450().method_8355(CmiGamerules.doThrownItemsKnockback)) {
            // The damage source is built by method_48811 from the projectile and its method_24921
            // value.
            entity.method_5643(projectile.method_48923().method_48811(projectile, projectile.method_24921())
            , 0.001f);
            entity.method_45319(projectile.method_18798().method_1021(0.1));
        }
    }
}
