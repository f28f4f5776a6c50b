// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

/** Registers command trees and parses/executes input against them. */
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() { return root; }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Search search = new Search();
        Map<String, Object> arguments = new LinkedHashMap<>();
        Command<S> command = parse(root, reader, source, arguments, search);
        if (command == null) {
            if (search.error != null && search.errorAt >= search.deepest) throw search.error;
            throw new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command")).create();
        }
        return command.run(new CommandContext<>(source, input, arguments));
    }

    private static final class Search {
        int deepest = -1;
        int errorAt = -1;
        CommandSyntaxException error;
    }

    // Depth-first: returns the command of the first branch that reads all input, filling arguments.
    private Command<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, Search search)
            throws CommandSyntaxException {
        int start = reader.getCursor();
        search.deepest = Math.max(search.deepest, start);
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            reader.setCursor(start);
            Map<String, Object> args = new LinkedHashMap<>(arguments);
            if (child instanceof LiteralCommandNode<S> literal) {
                String word = reader.getRemaining();
                int space = word.indexOf(' ');
                if (!(space < 0 ? word : word.substring(0, space)).equals(literal.getLiteral())) continue;
                reader.setCursor(start + literal.getLiteral().length());
            } else if (child instanceof ArgumentCommandNode<S, ?> argument) {
                try {
                    args.put(argument.getName(), argument.getType().parse(reader));
                } catch (CommandSyntaxException e) {
                    if (start > search.errorAt) {
                        search.errorAt = start;
                        search.error = e;
                    }
                    continue;
                }
                if (reader.canRead() && reader.peek() != ' ') continue;
            } else {
                continue;
            }
            CommandNode<S> next = child.getRedirect() != null ? child.getRedirect() : child;
            Command<S> found = null;
            if (!reader.canRead()) {
                found = child.getCommand() != null ? child.getCommand() : next.getCommand();
            } else if (reader.canRead(2)) {
                reader.skip();
                found = parse(next, reader, source, args, search);
            }
            if (found != null) {
                arguments.putAll(args);
                return found;
            }
        }
        return null;
    }
}
