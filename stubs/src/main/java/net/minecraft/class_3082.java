// Stand-in for Minecraft's MessageCommand (class_3082): /msg <targets> <message>.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import java.util.Collection;

public class class_3082 {
    public static void method_13461(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("msg").then(class_2170.method_9244("targets", class_2186.method_9308())
            .then(class_2170.method_9244("message", StringArgumentType.greedyString()).executes(ctx -> {
                method_13462(ctx.getSource(), class_2186.method_9312(ctx, "targets"), new class_7471(class_2561.method_43470(StringArgumentType.getString(ctx, "message"))));
                return 1;
            }))));
    }

    /**
     * Unlike Minecraft, the sender is shown no copy of the whispered message.
     */
    private static void method_13462(class_2168 source, Collection<class_3222> targets, class_7471 message) {
        for (class_3222 target : targets) {
            target.method_43496(class_2561.method_43470(source.method_9214() + " whispers to you: " + message.method_46291().getString()));
        }
    }
}
