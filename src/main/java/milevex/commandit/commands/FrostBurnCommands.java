/*
 * Registers two operator-only commands, /burn and /freeze. Each applies a tick count, of fire or
 * of freezing, to every selected entity and then reports by name or by count. Without a ticks
 * argument, burn uses 100 ticks and freeze uses 200.
 */
package milevex.commandit.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.Collection;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;

public final class FrostBurnCommands
{
    public static void register(CommandDispatcher<class_2168> dispatcher)
    {
        // The ticks argument is an unbounded integer, so zero and negative values pass parsing. At
        // 20 ticks per second, the default of 100 burns for 5 seconds.
        dispatcher.register(class_2170.method_9247("burn").requires(source -> source.method_9259(2)).then(class_2170.method_9244("targets", class_2186.method_9306()).executes(ctx -> burn(ctx.getSource(), class_2186.method_9317(ctx, "targets"), 100)).then(class_2170.method_9244("ticks", IntegerArgumentType.integer()).executes(ctx -> burn(ctx.getSource(), class_2186.method_9317(ctx, "targets"), IntegerArgumentType.getInteger(ctx, "ticks"))))));

        dispatcher.register(class_2170.method_9247("freeze").requires(source -> source.method_9259(2)).then(class_2170.method_9244("targets", class_2186.method_9306()).executes(ctx -> freeze(ctx.getSource(), class_2186.method_9317(ctx, "targets"), 200)).then(class_2170.method_9244("ticks", IntegerArgumentType.integer()).executes(ctx -> freeze(ctx.getSource(), class_2186.method_9317(ctx, "targets"), IntegerArgumentType.getInteger(ctx, "ticks"))))));
    }

    private static int burn(class_2168 source, Collection<? extends class_1297> targets, int ticks)
    {
        // Every selected entity is affected, living or not.
        for (class_1297 target : targets)
        {
            // Sets the entity's fire ticks to the given count, replacing its current value rather
            // than adding to it.
            target.method_20803(ticks);
        }

        // With exactly one target, the message names it. Otherwise it gives the collection size.
        if (targets.size() == 1)
        {
            source.method_9226(() -> class_2561.method_43470("Burned " + targets.iterator().next().method_5477().getString()), true);
        }
        else
        {
            source.method_9226(() -> class_2561.method_43470("Burned " + targets.size() + " entities"), true);
        }
        // Returns 1 whatever the number of entities affected.
        return 1;
    }

    /**
     * Has the same shape as burn, but sets frozen ticks instead. Its default of 200 ticks is 10
     * seconds.
     */
    private static int freeze(class_2168 source, Collection<? extends class_1297> targets, int ticks)
    {
        for (class_1297 target : targets)
        {
            // Sets the entity's frozen ticks to the given count, replacing its current value.
            target.method_32317(ticks);
        }

        if (targets.size() == 1)
        {
            source.method_9226(() -> class_2561.method_43470("Froze " + targets.iterator().next().method_5477().getString()), true);
        }
        else
        {
            // The count includes every selected entity.
            source.method_9226(() -> class_2561.method_43470("Froze " + targets.size() + " entities"), true);
        }
        return 1;
    }
}
