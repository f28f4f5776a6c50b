// Stand-in for Minecraft's CommandManager (class_2170): the server's dispatcher with its own /gamerule and /msg, then
// the mods' commands (CommandRegistrationCallback).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_5364 environment, class_7157 registryAccess) {
        // Only /gamerule and /msg are built in here, unlike Minecraft, which registers every
        // vanilla command before the mods' callback fires.
        registerGamerule();
        class_3082.method_13461(dispatcher);
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, environment);
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return LiteralArgumentBuilder.literal(name); }
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

    /** Runs a typed command (with or without its slash); an error is sent back to the source. */
    public int method_44252(class_2168 source, String command) {
        try {
            return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            source.method_9213(class_2561.method_43470("An unexpected error occurred trying to execute that command"));
        }
        return 0;
    }

    private void registerGamerule() {
        LiteralArgumentBuilder<class_2168> command = method_9247("gamerule").requires(source -> source.method_9259(2));
        for (class_1928.class_4313<?> key : class_1928.keys()) {
            command.then(method_9247(key.name()).executes(ctx -> {
                String value = ctx.getSource().method_9211().method_3767().method_20746(key).method_20779();
                ctx.getSource().method_9226(() -> class_2561.method_43470("Gamerule " + key.name() + " is currently set to: " + value), false);
                // Both branches return 1, unlike Minecraft, which returns the rule's own command
                // result.
                return 1;
            }).then(method_9244("value", StringArgumentType.word()).executes(ctx -> {
                // Any word is taken here and the rule itself rejects bad values, unlike Minecraft,
                // where each rule type parses its value with its own argument type.
                String value = StringArgumentType.getString(ctx, "value");
                try {
                    ctx.getSource().method_9211().method_3767().method_20746(key).method_20777(value);
                } catch (IllegalArgumentException e) {
                    throw new SimpleCommandExceptionType(class_2561.method_43470(e.getMessage())).create();
                }
                ctx.getSource().method_9226(() -> class_2561.method_43470("Gamerule " + key.name() + " is now set to: " + value), true);
                return 1;
            })));
        }
        dispatcher.register(command);
    }

    // Stand-in for CommandManager.RegistrationEnvironment.
    public enum class_5364 { ALL, DEDICATED, INTEGRATED }
}
