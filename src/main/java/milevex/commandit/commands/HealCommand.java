/*
 * Registers an operator-only /heal command. Given nothing, it heals the entity running it by the
 * executing player's maximum health. Given targets but no amount, it heals each living target by
 * that target's own maximum health. Given an amount, it heals by exactly that much.
 */
package milevex.commandit.commands;

import com.google.common.collect.ImmutableList;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;

import java.util.Collection;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;

public final class HealCommand
{
    public static void register(CommandDispatcher<class_2168> dispatcher)
    {
        // The bare form needs a player source, because maximum health is read through method_9207.
        // The targets-only form passes -1 as a sentinel for a full heal, and the amount argument
        // cannot go below 0.
        dispatcher.register(class_2170.method_9247("heal").requires(source -> source.method_9259(2)).executes(ctx -> execute(ctx.getSource(), ImmutableList.of(ctx.getSource().method_9229()), ctx.getSource().method_9207().method_6063())).then(class_2170.method_9244("targets", class_2186.method_9306()).executes(ctx -> execute(ctx.getSource(), class_2186.method_9317(ctx, "targets"), -1)).then(class_2170.method_9244("amount", FloatArgumentType.floatArg(0)).executes(ctx -> execute(ctx.getSource(), class_2186.method_9317(ctx, "targets"), FloatArgumentType.getFloat(ctx, "amount"))))));
    }

    private static int execute(class_2168 source, Collection<? extends class_1297> targets, float amount)
    {
        for (class_1297 target : targets)
        {
            // Entities that are not living are skipped, but they still count in the message.
            if (target instanceof class_1309)
                ((class_1309) target).method_6025(amount < 0 ? ((class_1309) target).method_6063() : amount);
        }

        if (targets.size() == 1)
        {
            source.method_9226(() -> class_2561.method_43470("Healed " + targets.iterator().next().method_5477().getString()), true);
        }
        else
        {
            source.method_9226(() -> class_2561.method_43470("Healed " + targets.size() + " entities"), true);
        }
        // Returns 1 whatever the number of entities healed.
        return 1;
    }
}
