// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Unlike Brigadier, this stub has no integer(min) overload, only no bounds or both bounds.
 */
public record IntegerArgumentType(int minimum, int maximum) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE, Integer.MAX_VALUE); }
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }

    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        return checkBounds(reader, start, "Integer", reader.readInt(), minimum, maximum);
    }

    // Shared with FloatArgumentType.
    static <N extends Number> N checkBounds(StringReader reader, int start, String kind, N value, N minimum, N maximum)
            throws CommandSyntaxException {
        double v = value.doubleValue();
        String problem = v < minimum.doubleValue() ? "less than " + minimum : v > maximum.doubleValue() ? "more than " + maximum : null;
        if (problem == null) return value;
        reader.setCursor(start);
        throw new CommandSyntaxException(() -> kind + " must not be " + problem + ", found " + value);
    }
}
