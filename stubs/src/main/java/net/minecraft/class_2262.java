// Stand-in for Minecraft's BlockPosArgumentType (class_2262): three whole coordinates.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2262 implements ArgumentType<class_2338> {
    private static final SimpleCommandExceptionType INCOMPLETE = new SimpleCommandExceptionType(class_2561.method_43470("Incomplete (expected 3 coordinates)"));

    public static class_2262 method_9698() { return new class_2262(); }

    @Override
    public class_2338 parse(StringReader reader) throws CommandSyntaxException {
        // Only plain whole numbers are read, where Minecraft's argument also takes relative (~)
        // and local (^) coordinates.
        int[] values = new int[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') throw INCOMPLETE.create();
                reader.skip();
            }
            values[i] = reader.readInt();
        }
        return new class_2338(values[0], values[1], values[2]);
    }

    public static class_2338 method_48299(CommandContext<class_2168> context, String name) { return context.getArgument(name, class_2338.class); }
}
