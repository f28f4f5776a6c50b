// Stand-in for Minecraft's ItemStackArgumentType (class_2287): an item id.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class class_2287 implements ArgumentType<class_2290> {
    private static final DynamicCommandExceptionType UNKNOWN = new DynamicCommandExceptionType(id -> class_2561.method_43470("Unknown item '" + id + "'"));

    public static class_2287 method_9776(class_7157 registryAccess) { return new class_2287(); }

    @Override
    public class_2290 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Reads up to the next space only; Minecraft's parser also accepts item components in
        // square brackets, which this stub doesn't.
        class_2960 id = class_2960.method_12835(reader);
        class_1792 item = class_1802.byId(id.toString());
        if (item == null || item == class_1802.AIR) {
            reader.setCursor(start);
            throw UNKNOWN.create(id);
        }
        return new class_2290(item);
    }

    public static class_2290 method_9777(CommandContext<class_2168> context, String name) { return context.getArgument(name, class_2290.class); }
}
