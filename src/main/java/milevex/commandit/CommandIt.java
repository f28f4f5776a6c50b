/*
 * Sets the mod up once at startup. It loads the commandit config into the shared static CONFIG,
 * creates the action-log folder when logging is on, and initializes the gamerules before
 * registering any callback that reads them. The registration lambda adds ten command classes to
 * the dispatcher, and CmiJapi adds /animate on its own. A use-block hook seats an empty-handed
 * player on stairs while canPlayersSitOnStairs is on.
 */
package milevex.commandit;

import milevex.commandit.commands.EnderChestCommand;
import milevex.commandit.commands.ExplodeCommand;
import milevex.commandit.commands.ForceEnchantCommand;
import milevex.commandit.commands.FrostBurnCommands;
import milevex.commandit.commands.HealCommand;
import milevex.commandit.commands.HomeCommand;
import milevex.commandit.commands.InventoryViewCommand;
import milevex.commandit.commands.SmiteCommand;
import milevex.commandit.commands.TestCommand;
import milevex.commandit.commands.WarpCommand;
import milevex.commandit.config.CommandItConfig;
import milevex.commandit.entity.SeatEntity;
import milevex.commandit.gamerule.CmiGamerules;
import milevex.commandit.japi.CmiJapi;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_2510;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandIt implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("commandit");

	/**
	 * Read from the config folder by onInitialize, before any player joins.
	 */
	public static CommandItConfig CONFIG;

	@Override
	public void onInitialize() {
		// Loaded first so that the logging check below, and any later reader of CommandIt.CONFIG,
		// sees loaded values; ConfigLogTest shows a missing file being written with both keys
		// false.
		CONFIG = new CommandItConfig("commandit");
		// Player action logs go to commandit/<player name>.log in the game folder.
		if (CONFIG.LOG_PLAYER_ACTIONS) {
			// mkdirs also creates missing parents and leaves an existing folder alone, so starting
			// again with the folder in place is harmless.
			FabricLoader.getInstance().getGameDir().resolve("commandit").toFile().mkdirs();
		}

		CmiGamerules.Initialize();

		// registryAccess is passed only to ForceEnchantCommand, which resolves enchantment ids
		// such as minecraft:sharpness; the other nine commands need only the dispatcher.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			TestCommand.register(dispatcher);
			HealCommand.register(dispatcher);
			FrostBurnCommands.register(dispatcher);
			SmiteCommand.register(dispatcher);
			ExplodeCommand.register(dispatcher);
			ForceEnchantCommand.register(dispatcher, registryAccess);
			EnderChestCommand.register(dispatcher);
			InventoryViewCommand.register(dispatcher);
			HomeCommand.register(dispatcher);
			WarpCommand.register(dispatcher);
		});
		// /animate is registered by CmiJapi.
		CmiJapi.Initialize();

		// A player using stairs with an empty main hand sits on them.
		UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
			// All three checks must hold: the rule is on, the main hand is empty, and the block at
			// the hit position is stairs. GameRulesTest shows that holding dirt, or clicking the
			// block above the stairs, seats no one.
			if (world.method_8450().method_8355(CmiGamerules.canPlayersSitOnStairs) && player.method_6047().method_7960()
					&& world.method_8320(hit.method_17777()).method_26204() instanceof class_2510) {
				// The seat is spawned at the hit position; GameRulesTest finds it at the block's
				// x/z centre and base height, with the player riding it.
				world.method_8649(new SeatEntity(player, world, hit.method_17777()));
				return class_1269.field_5812;
			}
			return class_1269.field_5811;
		});
	}
}
