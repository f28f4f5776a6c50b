// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.HashMap;
import java.util.Map;

/** Registers command trees; runs the command of the branch that reads the whole input. */
public class CommandDispatcher<S> {
    private final CommandNode<S> root = new LiteralCommandNode<>("", null, s -> true, null);
    private int deepest; // the furthest position a node was tried at, and the first argument error there
    private CommandSyntaxException error;

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /**
     * Every failure without an argument error gives this one message, whereas Brigadier reports an
     * unknown command and an incorrect argument separately.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        deepest = -1;
        error = null;
        Map<String, Object> arguments = new HashMap<>();
        Command<S> command = parse(root, new StringReader(input), source, arguments);
        if (command != null) return command.run(new CommandContext<>(source, arguments));
        if (error != null) throw error;
        throw StringReader.error("Unknown or incomplete command");
    }

    // Depth-first: returns the command of the first branch that reads all input, filling arguments.
    private Command<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        int start = reader.getCursor();
        if (start > deepest) {
            deepest = start;
            error = null;
        }
        // Children are tried in insertion order, literals and arguments alike, and the first
        // branch that reads all input wins. Brigadier instead tries a matching literal on its own,
        // ahead of any argument.
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            reader.setCursor(start);
            Map<String, Object> args = new HashMap<>(arguments);
            if (child.getType() != null) {
                try {
                    args.put(child.getName(), child.getType().parse(reader));
                } catch (CommandSyntaxException e) {
                    if (start == deepest && error == null) error = e;
                    continue;
                }
            } else if ((reader.getRemaining() + " ").startsWith(child.getName() + " ")) {
                reader.setCursor(start + child.getName().length());
            } else {
                continue;
            }
            if (reader.canRead() && reader.peek() != ' ') continue;
            CommandNode<S> next = child.getRedirect() != null ? child.getRedirect() : child;
            Command<S> found = null;
            if (!reader.canRead()) {
                found = child.getCommand() != null ? child.getCommand() : next.getCommand();
            } else {
                reader.skip();
                if (reader.canRead()) found = parse(next, reader, source, args);
            }
            if (found != null) {
                arguments.putAll(args);
                return found;
            }
        }
        return null;
    }
}
