/*
 * Provides four commands over the per-server WarpManager state: /warp, /warps, /setwarp and
 * /delwarp. /warp looks up a named warp and hands the player, the warp and a tick count from a
 * gamerule to WarpManager.warpPlayer. /warps lists names, /setwarp stores a warp at the source's
 * position or a given one, and /delwarp removes one. Only /warp and /warps check the enableWarps
 * gamerule; changes from /setwarp and /delwarp are flagged with method_80. Failures are thrown as
 * CommandSyntaxException built from the static exception types, so the command fails with that
 * type's message.
 */
package milevex.commandit.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import milevex.commandit.gamerule.CmiGamerules;
import milevex.commandit.warps.WarpDestination;
import milevex.commandit.warps.WarpManager;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public final class WarpCommand {

    /**
     * Public, unlike the other exception types, so other classes can throw the same error; warp
     * throws it when WarpManager.isPlayerWarping reports the player.
     */
    public static final SimpleCommandExceptionType WARPING_EXCEPTION
            = new SimpleCommandExceptionType(class_2561.method_43470("Already warping to a location..."));
    private static final SimpleCommandExceptionType DISABLED
            = new SimpleCommandExceptionType(class_2561.method_43470("/warp is disabled on this server"));
    private static final SimpleCommandExceptionType PLAYER_EXCEPTION
            = new SimpleCommandExceptionType(class_2561.method_43470("Must be player to use /warp"));
    private static final SimpleCommandExceptionType WARP_NOT_FOUND_EXCEPTION
            = new SimpleCommandExceptionType(class_2561.method_43470("Warp name not found. See all available warps using /warps"));
    private static final SimpleCommandExceptionType WRONG_DIMENSION_EXCEPTION
            = new SimpleCommandExceptionType(class_2561.method_43470("You are in the wrong dimension."));

    /**
     * The requirement levels differ: warp and warps pass at method_9259(0), delwarp at
     * method_9259(1) and setwarp at method_9259(2). Every "name" argument uses
     * StringArgumentType.string(), so a name containing spaces must be quoted.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Warp command
        dispatcher.register(class_2170.method_9247("warp").requires((source) -> {
            return source.method_9259(0);
        }).then(class_2170.method_9244("name", StringArgumentType.string()).executes((ctx -> {
            return warp(ctx.getSource(), StringArgumentType.getString(ctx, "name"));
        }))));

        // Warps command
        dispatcher.register(class_2170.method_9247("warps").requires((source) -> {
            return source.method_9259(0);
        }).executes((ctx) -> {
            return list(ctx.getSource());
        }));

        // Set warp command
        dispatcher.register(class_2170.method_9247("setwarp").requires((source) -> {
            return source.method_9259(2);
        }).then(class_2170.method_9244("name", StringArgumentType.string()).executes((ctx -> {
            return addwarp(ctx.getSource(),
                    StringArgumentType.getString(ctx, "name"),
                    ctx.getSource().method_9222());
        })).then(class_2170.method_9244("pos", class_2262.method_9698()).executes((ctx -> {
            return addwarp(ctx.getSource(),
                    StringArgumentType.getString(ctx, "name"),
                    class_2262.method_48299(ctx, "pos"));
        })))));

        // Delete warp command
        dispatcher.register(class_2170.method_9247("delwarp").requires((source) -> {
            return source.method_9259(1);
        }).then(class_2170.method_9244("name", StringArgumentType.string()).executes((ctx -> {
            return delwarp(ctx.getSource(),
                    StringArgumentType.getString(ctx, "name"));
        }))));
    }

    /**
     * The checks run in a fixed order: gamerule, player, lookup, pending warp, then dimension.
     * Because the lookup comes before the pending-warp check, an unknown name reports not found
     * even while the player is already warping.
     */
    private static int warp(class_2168 source, String name) throws CommandSyntaxException {
        if (!source.method_9225().method_8450().method_8355(CmiGamerules.enableWarps)) throw DISABLED.create();

        if (!source.method_43737()) {
            throw PLAYER_EXCEPTION.create();
        }

        WarpManager state = WarpManager.getInstance(source.method_9211());
        class_3222 player = source.method_44023();
        // getWarp receives the player along with the name; a null result leads to
        // WARP_NOT_FOUND_EXCEPTION in the else branch.
        @Nullable WarpDestination warp = state.getWarp(player, name);
        if (warp != null) {

            if (WarpManager.isPlayerWarping(player))
                throw WARPING_EXCEPTION.create();

            // A warp in another world is refused unless allowInterdimensionalWarps is on.
            if (!warp.inWorld(player) && !source.method_9225().method_8450().method_8355(CmiGamerules.allowInterdimensionalWarps))
                throw WRONG_DIMENSION_EXCEPTION.create();

            source.method_9226(() -> {
                return class_2561.method_43470("Warping to " + name + "... (Don't take damage)");
            }, false);

            // The delay gamerule depends on method_7337 on the player: ticksToWarpCreative when it
            // holds, ticksToWarp otherwise. The value is read with method_8356 from the source's
            // world, and the feedback above is sent before warpPlayer is called.
            WarpManager.warpPlayer(player, warp, source.method_9225().method_8450().method_8356(player.method_7337() ? CmiGamerules.ticksToWarpCreative : CmiGamerules.ticksToWarp));
            return 1;
        } else {
            throw WARP_NOT_FOUND_EXCEPTION.create();
        }
    }

    /**
     * list does not call method_43737, so non-player sources may use /warps as long as enableWarps
     * is on.
     */
    private static int list(class_2168 source) throws CommandSyntaxException {
        if (!source.method_9225().method_8450().method_8355(CmiGamerules.enableWarps)) throw DISABLED.create();

        WarpManager state = WarpManager.getInstance(source.method_9211());

        source.method_9226(() -> {
            // Names are joined with ", " after a header line, in the order getWarpNames gives
            // them. For example, "spawn" and "farm" produce "All available warps:\nspawn, farm",
            // and with no warps only the header and newline remain.
            return class_2561.method_43470("All available warps:\n" + String.join(", ", state.getWarpNames()));
        }, false);

        return 1;
    }

    /**
     * Each coordinate is floored to the block it lies in: 12.5 becomes 12, -0.5 becomes -1.
     */
    private static int addwarp(class_2168 source, String name, class_243 pos) throws CommandSyntaxException {
        return addwarp(source, name, class_2338.method_49638(pos));
    }

    private static int addwarp(class_2168 source, String name, class_2338 pos) throws CommandSyntaxException {
        // Unlike warp, this path checks neither enableWarps nor method_43737, so /setwarp works
        // with warps disabled and from non-player sources.
        WarpManager state = WarpManager.getInstance(source.method_9211());
        // The warp is tied to the dimension the command runs in, and /warp refuses it from any
        // other unless allowInterdimensionalWarps is on. A warp of the same name is replaced.
        state.deleteWarp(name);
        state.createWarp(name, class_243.method_24954(pos), source.method_9225(), false, false);
        state.method_80(); // Marks the state to be saved

        source.method_9226(() -> {
            return class_2561.method_43470("Created warp: " + name);
        }, true);
        return 1;
    }

    private static int delwarp(class_2168 source, String name) throws CommandSyntaxException {
        WarpManager state = WarpManager.getInstance(source.method_9211());
        // A false result means no warp of that name existed, which is reported as not found.
        if (state.deleteWarp(name)) {
            source.method_9226(() -> {
                return class_2561.method_43470("Deleted warp: " + name);
            }, true);
            // method_80 runs only after a successful deletion; a missing name leaves the state
            // unflagged and throws instead.
            state.method_80(); // Marks the state to be saved
            return 1;
        }
        throw WARP_NOT_FOUND_EXCEPTION.create();
    }
}
