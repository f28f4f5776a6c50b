/*
 * Registers /sethome and /home, both open at permission level 0 and both refused unless the
 * enableHomes gamerule is on. sethome stores the player's block position and world through
 * WarpManager. home fetches that record and checks the dimension rule. It then starts a timed
 * warp, whose length in ticks comes from one of two gamerules depending on whether the player is
 * in creative.
 */
package milevex.commandit.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import milevex.commandit.gamerule.CmiGamerules;
import milevex.commandit.warps.WarpDestination;
import milevex.commandit.warps.WarpManager;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class HomeCommand
{
    /**
     * Thrown by both commands while the enableHomes gamerule is off.
     */
    private static final SimpleCommandExceptionType DISABLED = new SimpleCommandExceptionType(class_2561.method_43470("/home is disabled on this server"));
    private static final SimpleCommandExceptionType PLAYER_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43470("Must be player to use /home"));
    private static final SimpleCommandExceptionType NO_HOME_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43470("You must have a home to use /home"));
    private static final SimpleCommandExceptionType WRONG_DIMENSION_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43470("You are in the wrong dimension"));

    public static void register(CommandDispatcher<class_2168> dispatcher)
    {
        dispatcher.register(class_2170.method_9247("sethome").requires(source -> source.method_9259(0)).executes(ctx -> sethome(ctx.getSource())));
        dispatcher.register(class_2170.method_9247("home").requires(source -> source.method_9259(0)).executes(ctx -> home(ctx.getSource())));
    }

    private static int sethome(class_2168 source) throws CommandSyntaxException
    {
        // The gamerule is checked before the player check, so any source gets the disabled message
        // while homes are off.
        if (!source.method_9225().method_8450().method_8355(CmiGamerules.enableHomes)) throw DISABLED.create();

        // After this check, method_44023 returns the executing player and is not null.
        if (!source.method_43737()) throw PLAYER_EXCEPTION.create();
        class_3222 player = source.method_44023();

        // Saves the corner of the player's block. For example, standing at (10.7, 64.0, -3.2)
        // gives block (10, 64, -4), which is stored as (10.0, 64.0, -4.0).
        WarpManager.setPlayerHome(player, class_243.method_24954(player.method_24515()), player.method_37908());

        // The feedback goes only to this source, not to operators. It rereads the entity's block
        // position for the text.
        source.method_9226(() -> class_2561.method_43470("Successfully set your home to " + source.method_9228().method_24515().method_23854()), false);
        return 1;
    }

    private static int home(class_2168 source) throws CommandSyntaxException
    {
        if (!source.method_9225().method_8450().method_8355(CmiGamerules.enableHomes)) throw DISABLED.create();

        if (!source.method_43737()) throw PLAYER_EXCEPTION.create();
        class_3222 player = source.method_44023();

        // The player is warping somewhere
        if (WarpManager.isPlayerWarping(player)) throw WarpCommand.WARPING_EXCEPTION.create();

        // A null result means the player never set a home.
        WarpDestination home = WarpManager.getPlayerHome(player);
        if (home == null) throw NO_HOME_EXCEPTION.create();
        // A home in another world is refused unless allowInterdimensionalHomes is on.
        if (!home.inWorld(player) && !source.method_9225().method_8450().method_8355(CmiGamerules.allowInterdimensionalHomes)) throw WRONG_DIMENSION_EXCEPTION.create();

        // The message goes out before the warp starts, since the trip can still be interrupted by
        // damage.
        source.method_9226(() -> class_2561.method_43470("Bringing you home... (Don't take damage)"), false);
        // Creative players use the separate ticksToWarpCreative gamerule. The value is read as an
        // int and passed to WarpManager as the warp length.
        WarpManager.warpPlayer(player, home, source.method_9225().method_8450().method_8356(player.method_7337() ? CmiGamerules.ticksToWarpCreative : CmiGamerules.ticksToWarp));

        return 1;
    }
}
