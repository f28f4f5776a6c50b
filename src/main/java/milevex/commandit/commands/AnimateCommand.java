/*
 * Registers an operator-only /animate command that plays a floating-item animation for each
 * targeted player. The item comes from an item argument. The command then reports the result to
 * the source and to operators.
 */
package milevex.commandit.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import milevex.japi.JAPI;

import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public final class AnimateCommand
{
    /**
     * Thrown when the loop in execute handled no players.
     */
    private static final SimpleCommandExceptionType FAILED_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43470("Failed to play animation"));

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess)
    {
        // Permission level 2 is required. The target selector comes before the item argument, and
        // only the full form with both arguments is executable.
        dispatcher.register(class_2170.method_9247("animate").requires(source -> source.method_9259(2)).then(class_2170.method_9244("targets", class_2186.method_9308()).then(class_2170.method_9244("item", class_2287.method_9776(registryAccess)).executes(context -> execute(context.getSource(), class_2287.method_9777(context, "item"), class_2186.method_9312(context, "targets"))))));
    }

    private static int execute(class_2168 source, class_2290 item, Collection<class_3222> targets) throws CommandSyntaxException
    {
        int i = 0;

        for (class_3222 player : targets)
        {
            // Builds a stack of exactly one item from the argument, with the over-stack check
            // turned off.
            JAPI.playFloatingItemAnimation(player, item.method_9781(1, false));
            i++;
        }
        // The counter rises once per player, so it equals targets.size(). The exception can fire
        // only for an empty collection.
        if (i == 0) throw FAILED_EXCEPTION.create();

        if (targets.size() == 1)
        {
            // The feedback text is built lazily by the supplier. The true flag also broadcasts it
            // to operators.
            source.method_9226(() -> class_2561.method_43470("Played animation for " + targets.iterator().next().method_5477().getString()), true);
        }
        else
        {
            source.method_9226(() -> class_2561.method_43470("Played animation for " + targets.size() + " players"), true);
        }

        // Returns the number of players animated. For example, three targets give a result of 3.
        return i;
    }
}
