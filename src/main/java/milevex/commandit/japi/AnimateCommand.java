/*
 * Registers /animate for permission level 2 and above. It sends every selected player a packet
 * carrying one item, then reports the result to the command source.
 */
package milevex.commandit.japi;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import milevex.japi.networking.s2c.FloatingItemPacket;

import java.util.Collection;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public final class AnimateCommand {
	private static final SimpleCommandExceptionType FAILED_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43470("Failed to play animation"));
	
	/**
	 * Called through CmiJapi's command registration callback.
	 */
	static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
		dispatcher.register(class_2170.method_9247("animate")
			.requires(source -> source.method_9259(2))
			.then(class_2170.method_9244("targets", class_2186.method_9308())
				.then(class_2170.method_9244("item", class_2287.method_9776(registryAccess))
					.executes(context -> execute(context.getSource(), class_2287.method_9777(context, "item"), class_2186.method_9312(context, "targets")))
				)
			)
		);
	}

	private static int execute(class_2168 source, class_2290 item, Collection<class_3222> targets) throws CommandSyntaxException {
		// The failure error makes the command fail rather than return a count of zero.
		if (targets.isEmpty()) throw FAILED_EXCEPTION.create();
		
		for (class_3222 player : targets) {
			// Each target gets a new stack of count 1.
			ServerPlayNetworking.send(player, new FloatingItemPacket(item.method_9781(1, false)));
		}

		// Feedback names a single target, or gives a count such as "3 players", and is also
		// broadcast to operators.
		source.method_9226(() -> class_2561.method_43470("Played animation for " + (targets.size() == 1 ? targets.iterator().next().method_5477().getString() : targets.size() + " players")), true);
		
		return targets.size();
	}
}
