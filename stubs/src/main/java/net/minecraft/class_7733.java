// Stand-in for Minecraft's RegistryEntryReferenceArgumentType (class_7733): an id from a registry (the enchantments).
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import java.util.Map;

public class class_7733<T> implements ArgumentType<class_6880.class_6883<T>> {
    private static final DynamicCommandExceptionType NOT_FOUND = new DynamicCommandExceptionType(text -> class_2561.method_43470("Can't find element " + text));

    private final class_5321<?> registry;

    private class_7733(class_5321<?> registry) { this.registry = registry; }

    public static <T> class_7733<T> method_45603(class_7157 registryAccess, class_5321<?> registry) { return new class_7733<>(registry); }

    @Override
    @SuppressWarnings("unchecked")
    public class_6880.class_6883<T> parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        class_2960 id = class_2960.method_12835(reader);
        // Only the enchantment key has entries here, so for any other registry every id fails,
        // unlike Minecraft, which looks the id up in that registry.
        Map<class_2960, ?> entries = registry == class_7924.field_41265 ? class_1893.REGISTRY : Map.of();
        if (!entries.containsKey(id)) {
            reader.setCursor(start);
            throw NOT_FOUND.create("'" + id + "' of type '" + registry.method_29177() + "'");
        }
        return new class_6880.class_6883<>(class_5321.method_29179(registry, id), (T) entries.get(id));
    }

    @SuppressWarnings("unchecked")
    public static class_6880.class_6883<class_1887> method_45612(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_6880.class_6883.class);
    }
}
