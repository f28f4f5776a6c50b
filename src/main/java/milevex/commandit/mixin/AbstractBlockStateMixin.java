/*
 * Mixin into class_4970.class_4971 that adds logging and a hardness override. onUseHead records
 * the block at the hit position before onUse runs. When the player is a class_3222, onUseReturn
 * checks the player's ServerPlayerInteractionManagerAccess and, if logging is on and the result is
 * class_1269.field_21466, writes a "BlockInteraction" entry naming that earlier block. getHardness
 * replaces the result for tagged states.
 */
package milevex.commandit.mixin;

import milevex.commandit.CmiTags;
import milevex.commandit.accessor.ServerPlayerInteractionManagerAccess;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class_4971.class)
public class AbstractBlockStateMixin {

	/**
	 * This is the target instance viewed as its own type, so getHardness can call method_26164 on
	 * it.
	 */
	private class_4970.class_4971 state = (class_4970.class_4971) (Object) this;
	/**
	 * This field is held per block-state instance, so every use of the same state shares it. It is
	 * written at the head of onUse and read at its return, which relies on those two running in
	 * sequence for a single call.
	 */
	private class_2248 beforeUsed;

	@Inject(method = "onUse", at = @At("HEAD"))
	private void onUseHead(class_1937 world, class_1657 player, class_3965 hit,
			CallbackInfoReturnable<class_1269> info) {
		// Remember the block before the interaction may change it, for logging
		beforeUsed = world.method_8320(hit.method_17777()).method_26204();
	}

	@Inject(method = "onUse", at = @At("RETURN"))
	private void onUseReturn(class_1937 world, class_1657 player, class_3965 hit,
			CallbackInfoReturnable<class_1269> info) {
		if (player instanceof class_3222) {
			class_1269 result = info.getReturnValue();
			ServerPlayerInteractionManagerAccess manager = (ServerPlayerInteractionManagerAccess) ((class_3222) player).field_13974;
			// Only the exact field_21466 result is logged; any other return value writes nothing,
			// even when logging is on.
			if (manager.shouldLogPlayer() && result == class_1269.field_21466) {
				// The name comes from the block captured before the use, so a block that onUse
				// replaced is still logged under its earlier identity.
				manager.writeLog("BlockInteraction [" + class_2561.method_43471(beforeUsed.method_9539()).getString()
						+ "] (" + hit.method_17777().method_23854() + ")");
			}
		}
	}

	@Inject(method = "getHardness", at = @At("HEAD"), cancellable = true)
	public void getHardness(class_1922 world, class_2338 pos, CallbackInfoReturnable<Float> info) {
		// For states matching CmiTags.INVULNERABLE the original method is skipped and -1f
		// returned. All other states keep their normal value.
		if (state.method_26164(CmiTags.INVULNERABLE)) {
			info.setReturnValue(-1f);
		}
	}
}
