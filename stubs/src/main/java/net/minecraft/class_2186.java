// Stand-in for Minecraft's EntityArgumentType (class_2186).
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.Collection;
import java.util.List;

public class class_2186 implements ArgumentType<class_2300> {
    private static final SimpleCommandExceptionType TOO_MANY = new SimpleCommandExceptionType(class_2561.method_43470("Only one entity is allowed, but the provided selector allows more than one"));
    private static final SimpleCommandExceptionType NOT_ALLOWED = new SimpleCommandExceptionType(class_2561.method_43470("Only players may be affected by this command, but the provided selector includes entities"));
    private static final SimpleCommandExceptionType ENTITY_NOT_FOUND = new SimpleCommandExceptionType(class_2561.method_43470("No entity was found"));
    private static final SimpleCommandExceptionType PLAYER_NOT_FOUND = new SimpleCommandExceptionType(class_2561.method_43470("No player was found"));

    private final boolean single, playersOnly;

    private class_2186(boolean single, boolean playersOnly) {
        this.single = single;
        this.playersOnly = playersOnly;
    }

    public static class_2186 method_9309() { return new class_2186(true, false); }
    public static class_2186 method_9306() { return new class_2186(false, false); }
    public static class_2186 method_9305() { return new class_2186(true, true); }
    public static class_2186 method_9308() { return new class_2186(false, true); }

    @Override
    public class_2300 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        String text = reader.getString().substring(start, reader.getCursor());
        // Only the bare texts @a and @e are checked, where Minecraft parses the whole selector,
        // arguments included, to tell whether it can match several entities or non-players.
        if (single && (text.equals("@a") || text.equals("@e"))) {
            reader.setCursor(start);
            throw TOO_MANY.create();
        }
        if (playersOnly && text.equals("@e")) {
            reader.setCursor(start);
            throw NOT_ALLOWED.create();
        }
        return new class_2300(text);
    }

    private static List<class_1297> entities(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2300.class).getEntities(context.getSource());
    }

    public static class_1297 method_9313(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        List<class_1297> entities = entities(context, name);
        if (entities.isEmpty()) throw ENTITY_NOT_FOUND.create();
        // Several matches give the first here, where Minecraft throws its too-many-entities error.
        return entities.get(0);
    }

    public static Collection<? extends class_1297> method_9317(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        List<class_1297> entities = entities(context, name);
        if (entities.isEmpty()) throw ENTITY_NOT_FOUND.create();
        return entities;
    }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        List<class_3222> players = entities(context, name).stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList();
        if (players.isEmpty()) throw PLAYER_NOT_FOUND.create();
        return players;
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        // Several players give the first here, where Minecraft throws unless exactly one is found.
        return method_9312(context, name).iterator().next();
    }
}
