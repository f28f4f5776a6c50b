// Stand-in for Minecraft's BlockPosArgumentType (class_2262): three whole coordinates, each may be ~ or ~n relative.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2262 implements ArgumentType<class_2262.Coordinates> {
    private static final SimpleCommandExceptionType INCOMPLETE = new SimpleCommandExceptionType(class_2561.method_43470("Incomplete (expected 3 coordinates)"));

    public static class_2262 method_9698() { return new class_2262(); }

    @Override
    public Coordinates parse(StringReader reader) throws CommandSyntaxException {
        int[] values = new int[3];
        boolean[] relative = new boolean[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') throw INCOMPLETE.create();
                reader.skip();
            }
            relative[i] = reader.canRead() && reader.peek() == '~';
            if (relative[i]) reader.skip();
            if (!relative[i] || reader.canRead() && reader.peek() != ' ') values[i] = reader.readInt();
        }
        return new Coordinates(values, relative);
    }

    public static class_2338 method_48299(CommandContext<class_2168> context, String name) {
        Coordinates c = context.getArgument(name, Coordinates.class);
        class_243 at = context.getSource().method_9222();
        double[] base = {at.method_10216(), at.method_10214(), at.method_10215()};
        double[] p = new double[3];
        for (int i = 0; i < 3; i++) p[i] = c.values[i] + (c.relative[i] ? base[i] : 0);
        return class_2338.method_49637(p[0], p[1], p[2]);
    }

    public record Coordinates(int[] values, boolean[] relative) {
    }
}
