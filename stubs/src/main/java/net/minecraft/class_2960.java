// Stand-in for Minecraft's Identifier (class_2960).
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
    /** Reads "namespace:path", the namespace defaulting to minecraft. */
    public static class_2960 method_12829(String id) {
        int i = id.indexOf(':');
        return i < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, i), id.substring(i + 1));
    }

    /** Reads an id from command input, up to the next space. */
    public static class_2960 method_12835(com.mojang.brigadier.StringReader reader) {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        return method_12829(reader.getString().substring(start, reader.getCursor()));
    }

    @Override public String toString() { return method_12836 + ":" + method_12832; }
}
