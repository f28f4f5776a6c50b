// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Only a minimum is kept and the maximum is fixed at Float.MAX_VALUE; Brigadier's floatArg() and
 * floatArg(min, max) are absent.
 */
public record FloatArgumentType(float minimum) implements ArgumentType<Float> {
    public static FloatArgumentType floatArg(float min) { return new FloatArgumentType(min); }

    public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name, Float.class); }

    @Override
    public Float parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        return IntegerArgumentType.checkBounds(reader, start, "Float", reader.readFloat(), minimum, Float.MAX_VALUE);
    }
}
