// Stand-in for Minecraft's ScreenHandlerType (class_3917).
package net.minecraft;

/**
 * Holds only an id and no handler factory, unlike Minecraft's.
 */
public record class_3917<T extends class_1703>(String id) {
    public static final class_3917<class_1707> GENERIC_9X3 = new class_3917<>("generic_9x3");
    public static final class_3917<class_1707> field_17327 = new class_3917<>("generic_9x6");
}
