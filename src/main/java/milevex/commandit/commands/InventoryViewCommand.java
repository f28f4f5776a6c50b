/*
 * Registers /inventory and its alias /inv, both requiring permission level 2. They open a screen
 * from PlayerInvScreen.create for the executing player, showing a single target player's
 * inventory, titled with the target's name.
 */
package milevex.commandit.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.LiteralCommandNode;

import milevex.commandit.inventory.PlayerInvScreen;

import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_747;

public final class InventoryViewCommand
{
    public static void register(CommandDispatcher<class_2168> dispatcher)
    {
        // The argument resolves to exactly one player. The node is kept for the alias redirect.
        LiteralCommandNode<class_2168> literalCommandNode = dispatcher.register(class_2170.method_9247("inventory").requires(source -> source.method_9259(2)).then(class_2170.method_9244("target", class_2186.method_9305()).executes(ctx -> execute(ctx.getSource(), class_2186.method_9315(ctx, "target")))));
        dispatcher.register(class_2170.method_9247("inv").requires(source -> source.method_9259(2)).redirect(literalCommandNode));
    }

    private static int execute(class_2168 source, class_1657 player)
    {
        // Only an entity source that is a player gets a screen. Other sources, such as the
        // console, see nothing, and the command still returns 1.
        if (source.method_9228() instanceof class_1657)
        {
            class_1657 user = (class_1657) source.method_9228();
            // The factory runs when the screen opens. It receives the viewer's sync id and
            // inventory, and passes the target to PlayerInvScreen.create.
            user.method_17355(new class_747((syncId, inventory, inventoryPlayer) -> PlayerInvScreen.create(syncId, inventory, player), class_2561.method_43470(player.method_5477().getString())));
        }
        return 1;
    }
}
