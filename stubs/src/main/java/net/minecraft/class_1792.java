// Stand-in for Minecraft's Item (class_1792).
package net.minecraft;

public class class_1792 implements class_1935 {
    public final String id;
    final int maxCount;

    public class_1792(String id, int maxCount) {
        this.id = class_2960.method_12829(id).toString();
        this.maxCount = maxCount;
        // Items register themselves here, unlike Minecraft, which registers them separately.
        class_1802.REGISTRY.put(this.id, this);
    }

    @Override public class_1792 method_8389() { return this; }

    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471("item." + id.replace(':', '.')); }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
}
