/*
 * Registers /enderchest and its alias /echest. Both open, for the player running the command, a
 * chest screen that wraps the target player's ender-chest inventory, titled with the target's
 * name.
 */
package milevex.commandit.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.LiteralCommandNode;

import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_747;

public final class EnderChestCommand
{
    public static void register(CommandDispatcher<class_2168> dispatcher)
    {
        // The argument resolves to exactly one player. The node is kept so that the alias can
        // redirect into it.
        LiteralCommandNode<class_2168> literalCommandNode = dispatcher.register(class_2170.method_9247("enderchest").requires(source -> source.method_9259(2)).then(class_2170.method_9244("target", class_2186.method_9305()).executes(ctx -> execute(ctx.getSource(), class_2186.method_9315(ctx, "target")))));
        // The redirect shares the argument; the alias carries its own permission check, as a redirect does not inherit it.
        dispatcher.register(class_2170.method_9247("echest").requires(source -> source.method_9259(2)).redirect(literalCommandNode));
    }

    private static int execute(class_2168 source, class_1657 player)
    {
        // A source that is not a player, such as the console or a command block, opens nothing.
        // The command still returns 1.
        if (source.method_9228() instanceof class_1657)
        {
            class_1657 user = (class_1657) source.method_9228();
            // The factory lambda runs when the screen opens. It builds a 9x3 generic chest handler
            // around the target's ender-chest inventory, using the viewer's sync id and inventory.
            user.method_17355(new class_747((syncId, inventory, inventoryPlayer) -> class_1707.method_19245(syncId, inventory, player.method_7274()), class_2561.method_43470(player.method_5477().getString() + "'s Ender Chest")));
        }
        return 1;
    }
}
