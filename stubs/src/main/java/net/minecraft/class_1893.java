// Stand-in for Minecraft's Enchantments (class_1893), with the enchantment registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1893 {
    public static final Map<class_2960, class_1887> REGISTRY = new HashMap<>();

    public static final class_1887 SHARPNESS = new class_1887("sharpness");
    public static final class_1887 PROTECTION = new class_1887("protection");
    public static final class_1887 field_9129 = new class_1887("feather_falling");
}
