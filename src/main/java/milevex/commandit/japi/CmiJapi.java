/*
 * Initialize adds the animate command to Fabric's command registration event.
 */
package milevex.commandit.japi;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class CmiJapi {
	public static void Initialize() {
		CommandRegistrationCallback.EVENT.register(AnimateCommand::register);
	}
}
