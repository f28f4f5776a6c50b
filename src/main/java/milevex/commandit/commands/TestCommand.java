/*
 * Registers a "commmandit" command for sources passing method_9259(2); its execute sends no
 * feedback and returns 1 whether or not method_43737 holds for the source.
 */
package milevex.commandit.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

public final class TestCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("commmandit").requires((source) -> {
            return source.method_9259(2);
        }).executes((ctx) -> {
            return execute(ctx.getSource());
        }));
    }

    private static int execute(class_2168 source) {
        if (!source.method_43737()) {
            return 1;
        }
        return 1;
    }
}
