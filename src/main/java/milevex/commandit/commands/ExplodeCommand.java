/*
 * Registers an operator-only /explode command with a power from 1 to 100. The blast happens at the
 * source's block, at a target entity, or at a given block position, and fire is optional. The
 * argument branches decide which of target and pos to pass, and execute picks its path from
 * whether target is null.
 */
package milevex.commandit.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public final class ExplodeCommand
{
    public static void register(CommandDispatcher<class_2168> dispatcher)
    {
        // With only a power, the blast centres on the source's block position. Each branch
        // passes exactly one of target or pos.
        dispatcher.register(class_2170.method_9247("explode").requires(source -> source.method_9259(2)).then(class_2170.method_9244("power", IntegerArgumentType.integer(1, 100)).executes(ctx -> execute(ctx.getSource(), null, class_2338.method_49638(ctx.getSource().method_9222()), IntegerArgumentType.getInteger(ctx, "power"), false)).then(class_2170.method_9244("targetEntity", class_2186.method_9309()).executes(ctx -> execute(ctx.getSource(), class_2186.method_9313(ctx, "targetEntity"), null, IntegerArgumentType.getInteger(ctx, "power"), false)).then(class_2170.method_9244("createsFire", BoolArgumentType.bool()).executes(ctx -> execute(ctx.getSource(), class_2186.method_9313(ctx, "targetEntity"), null, IntegerArgumentType.getInteger(ctx, "power"), BoolArgumentType.getBool(ctx, "createsFire"))))).then(class_2170.method_9244("targetPos", class_2262.method_9698()).executes(ctx -> execute(ctx.getSource(), null, class_2262.method_48299(ctx, "targetPos"), IntegerArgumentType.getInteger(ctx, "power"), false)).then(class_2170.method_9244("createsFire", BoolArgumentType.bool()).executes(ctx -> execute(ctx.getSource(), null, class_2262.method_48299(ctx, "targetPos"), IntegerArgumentType.getInteger(ctx, "power"), BoolArgumentType.getBool(ctx, "createsFire")))))));
    }

    /**
     * Precondition: if target is null, pos must be non-null, or the else branch dereferences null.
     * createFire defaults to false on every branch that has no createsFire argument.
     */
    private static int execute(class_2168 source, @Nullable class_1297 target, @Nullable class_2338 pos, Integer power, Boolean createFire)
    {
        if (target != null)
        {
            class_1297 entity;
            // The causing entity is the player who ran the command when there is one. Otherwise
            // the target itself is credited.
            if ((entity = source.method_44023()) == null) entity = target;

            // Explodes in the target's own world at its exact coordinates. The source-type
            // constant passed here differs from the one used in the position branch.
            target.method_37908().method_8537(entity, target.method_23317(), target.method_23318(), target.method_23321(), power, createFire, class_1937.class_7867.field_40890);

            source.method_9226(() -> class_2561.method_43470("Exploded " + target.method_5477().getString()), true);
        }
        else
        {
            // Block coordinates are ints widened to doubles, so the blast sits on the block's
            // corner rather than its centre. For example, pos (10, 64, -3) explodes at 10.0, 64.0,
            // -3.0. No causing entity is passed, and the source's world is used.
            source.method_9225().method_8537(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), power, createFire, class_1937.class_7867.field_40889);
            // The position is printed as its short "x, y, z" text.
            source.method_9226(() -> class_2561.method_43470("Exploded " + pos.method_23854()), true);
        }

        return 1;
    }
}
