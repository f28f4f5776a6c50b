package milevex.commandit.gamerule;

import milevex.commandit.enums.InteractionRule;
import milevex.commandit.enums.PlayerHeadRule;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.fabricmc.fabric.api.gamerule.v1.rule.EnumRule;
import net.minecraft.class_1928;
import net.minecraft.class_2674;

/**
 * Holds the mod's game rules. Every field stays null until Initialize has run.
 */
public class CmiGamerules {
	/**
	 * Summary
	 * <p>
	 * Players drop their head when they die</br>
	 * If `OnPlayerKill`, a head will only drop if the player dies from another player
	 */
	public static class_1928.class_4313<EnumRule<PlayerHeadRule>> playersDropHeads;
	
	/**
	 * Summary
	 * <p>
	 * Players can sit on stairs
	 */
	public static class_1928.class_4313<class_1928.class_4310> canPlayersSitOnStairs;
	
	/**
	 * Summary
	 * <p>
	 * Players can damage/murder each other
	 */
	public static class_1928.class_4313<class_1928.class_4310> doPvp;
	
	/**
	 * Summary
	 * <p>
	 * What blocks players are allowed to break
	 */
	public static class_1928.class_4313<EnumRule<InteractionRule>> playersBreakBlocks;
	
	/**
	 * Summary
	 * <p>
	 * What blocks players are allowed to place
	 */
	public static class_1928.class_4313<EnumRule<InteractionRule>> playersPlaceBlocks;
	
	/**
	 * Summary
	 * <p>
	 * Players can use the ender chest on survival
	 */
	public static class_1928.class_4313<class_1928.class_4310> enableSurvivalEchest;
	
	/**
	 * Summary
	 * <p>
	 * Teleport delay for /warp and /home in survival
	 */
	public static class_1928.class_4313<class_1928.class_4312> ticksToWarp;
	
	/**
	 * Summary
	 * <p>
	 * Teleport delay for /warp and /home in creative mode
	 */
	public static class_1928.class_4313<class_1928.class_4312> ticksToWarpCreative;
	
	/**
	 * Summary
	 * <p>
	 * Enables /home and related commands
	 */
	public static class_1928.class_4313<class_1928.class_4310> enableHomes;
	
	/**
	 * Summary
	 * <p>
	 * Enables /warp and related commands
	 */
	public static class_1928.class_4313<class_1928.class_4310> enableWarps;
	
	/**
	 * Summary
	 * <p>
	 * Allows players to set /home in another dimension, and teleport to it
	 */
	public static class_1928.class_4313<class_1928.class_4310> allowInterdimensionalHomes;
	
	/**
	 * Summary
	 * <p>
	 * Allows players to warp to another dimension
	 */
	public static class_1928.class_4313<class_1928.class_4310> allowInterdimensionalWarps;
	
	/**
	 * Summary
	 * <p>
	 * Determines if dispenser can place a block
	 */
	public static class_1928.class_4313<class_1928.class_4310> doDispensersPlaceBlocks;
	
	/**
	 * Summary
	 * <p>
	 * Amount of blocks able to push with a piston
	 */
	public static class_1928.class_4313<class_1928.class_4312> pistonPushLimit;
	
	/**
	 * Summary
	 * <p>
	 * Makes the lodestone compass require a lodestone to work, like vanilla
	 */
	public static class_1928.class_4313<class_1928.class_4310> doLodestoneCompassRequireLodestone;
	
	/**
	 * Summary
	 * <p>
	 * End portals cannot be created</br>
	 * You can stil enter them if they are already created</br>
	 * Frames will not be placeable in the first place
	 */
	public static class_1928.class_4313<class_1928.class_4310> disableEndPortals;
	
	/**
	 * Summary
	 * <p>
	 * Nether portals cannot be created</br>
	 * You can stil enter them if they are already created</br>
	 */
	public static class_1928.class_4313<class_1928.class_4310> disableNetherPortals;
	
	/**
	 * Summary
	 * <p>
	 * If explosions should break blocks
	 */
	public static class_1928.class_4313<class_1928.class_4310> doExplosionsBreakBlocks;
	
	/**
	 * Summary
	 * <p>
	 * If magma blocks, campfires, sweet berry bushes should explode</br>
	 * for when players die or respawn near them
	 */
	public static class_1928.class_4313<class_1928.class_4310> doBadSpawnpointsExplode;
	
	/**
	 * Summary
	 * <p>
	 * Snowballs and eggs push the entities they hit
	 */
	public static class_1928.class_4313<class_1928.class_4310> doThrownItemsKnockback;
	
	/**
	 * Summary
	 * <p>
	 * Feather Falling boots keep farmland from being trampled
	 */
	public static class_1928.class_4313<class_1928.class_4310> featherFallingProtectsFarmland;
	
	/**
	 * Must run before any rule field is read. The string passed to each register call is the
	 * rule's name, so renaming one changes the name used in commands and in saved values.
	 */
	public static void Initialize() {
		// Every rule down to allowInterdimensionalWarps shares category field_24094.
		canPlayersSitOnStairs = GameRuleRegistry.register("canPlayersSitOnStairs", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(false));
		doPvp = GameRuleRegistry.register("doPvp", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(true));
		// Heads do not drop unless this rule is changed from Disabled.
		playersDropHeads = GameRuleRegistry.register("playersDropHeads", class_1928.class_5198.field_24094, GameRuleFactory.createEnumRule(PlayerHeadRule.Disabled));
		// Both interaction rules default to Always and accept only InteractionRule values.
		playersBreakBlocks = GameRuleRegistry.register("playersBreakBlocks", class_1928.class_5198.field_24094, GameRuleFactory.createEnumRule(InteractionRule.Always));
		playersPlaceBlocks = GameRuleRegistry.register("playersPlaceBlocks", class_1928.class_5198.field_24094, GameRuleFactory.createEnumRule(InteractionRule.Always));
		enableSurvivalEchest = GameRuleRegistry.register("enableSurvivalEchest", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(false));
		// The default of 100 ticks is five seconds at 20 ticks per second. The minimum of 0 keeps
		// the delay from going negative.
		ticksToWarp = GameRuleRegistry.register("ticksToWarp", class_1928.class_5198.field_24094, GameRuleFactory.createIntRule(100, 0));
		// In creative mode there is no delay by default, and the minimum is also 0.
		ticksToWarpCreative = GameRuleRegistry.register("ticksToWarpCreative", class_1928.class_5198.field_24094, GameRuleFactory.createIntRule(0, 0));
		// Homes start off and warps start on. Each interdimensional rule matches its feature's
		// default.
		enableHomes = GameRuleRegistry.register("enableHomes", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(false));
		enableWarps = GameRuleRegistry.register("enableWarps", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(true));
		allowInterdimensionalHomes = GameRuleRegistry.register("allowInterdimensionalHomes", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(false));
		allowInterdimensionalWarps = GameRuleRegistry.register("allowInterdimensionalWarps", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(true));
		
		// Dispensers do not place blocks unless this rule is turned on.
		doDispensersPlaceBlocks = GameRuleRegistry.register("doDispensersPlaceBlocks", class_1928.class_5198.field_24098, GameRuleFactory.createBooleanRule(false));
		
		// The default is 12, and the value is bounded from 1 to 256.
		pistonPushLimit = GameRuleRegistry.register("pistonPushLimit", class_1928.class_5198.field_24098, GameRuleFactory.createIntRule(class_2674.field_31384, 1, 256));
		doLodestoneCompassRequireLodestone = GameRuleRegistry.register("doLodestoneCompassRequireLodestone", class_1928.class_5198.field_24098, GameRuleFactory.createBooleanRule(true));
		
		// The portal and explosion rules share category field_24100.
		disableEndPortals = GameRuleRegistry.register("disableEndPortals", class_1928.class_5198.field_24100, GameRuleFactory.createBooleanRule(false));
		disableNetherPortals = GameRuleRegistry.register("disableNetherPortals", class_1928.class_5198.field_24100, GameRuleFactory.createBooleanRule(false));
		doExplosionsBreakBlocks = GameRuleRegistry.register("doExplosionsBreakBlocks", class_1928.class_5198.field_24100, GameRuleFactory.createBooleanRule(true));
		doBadSpawnpointsExplode = GameRuleRegistry.register("doBadSpawnpointsExplode", class_1928.class_5198.field_24100, GameRuleFactory.createBooleanRule(true));
		doThrownItemsKnockback = GameRuleRegistry.register("doThrownItemsKnockback", class_1928.class_5198.field_24100, GameRuleFactory.createBooleanRule(false));
		featherFallingProtectsFarmland = GameRuleRegistry.register("featherFallingProtectsFarmland", class_1928.class_5198.field_24100, GameRuleFactory.createBooleanRule(false));
	}
}
