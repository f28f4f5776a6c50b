/*
 * Hooks the head of class_3082's execute, so it writes before the original command runs. It logs
 * one LOGGER.info line per recipient, whatever the LOG_PLAYER_ACTIONS setting is.
 */
package milevex.commandit.mixin;

import milevex.commandit.CommandIt;

import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_3082;
import net.minecraft.class_3222;
import net.minecraft.class_7471;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Logs private messages sent with the message command.
 */
@Mixin(class_3082.class)
public class MessageCommandMixin {

	@Inject(method = "execute", at = @At("HEAD"))
	private static void execute(class_2168 source, Collection<class_3222> targets, class_7471 message, CallbackInfo info) {
		// Each recipient gets its own line, so one message to three targets is logged three times.
		// Each line has the form "[sender -> target] text", with the sender from method_9214 and
		// the target from method_5476.
		for (class_3222 target : targets) {
			CommandIt.LOGGER.info("[" + source.method_9214() + " -> " + target.method_5476().getString()
			+ "] " + message.method_46291().getString());
		}
	}
}
