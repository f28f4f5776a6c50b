// Stand-in for Minecraft's RegistryKeys (class_7924).
package net.minecraft;

public class class_7924 {
    public static final class_5321<?> field_41254 = class_5321.method_29180(class_2960.method_12829("block"));
    public static final class_5321<?> field_41265 = class_5321.method_29180(class_2960.method_12829("enchantment"));
    public static final class_5321<?> WORLD = class_5321.method_29180(class_2960.method_12829("dimension"));
}
