// Stand-in for Minecraft's Enchantment (class_1887).
package net.minecraft;

public class class_1887 {
    public final String id;

    public class_1887(String id) {
        this.id = class_2960.method_12829(id).toString();
        // Enchantments register themselves here, unlike Minecraft's.
        class_1893.REGISTRY.put(class_2960.method_12829(id), this);
    }

    public class_2561 method_8179(int level) { return class_2561.method_43469("enchantment." + id.replace(':', '.'), level); }
}
