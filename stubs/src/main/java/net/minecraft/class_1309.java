// Stand-in for Minecraft's LivingEntity (class_1309): health, death and equipment.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/**
 * Health stays within 0 to 20; equipment lives in an enum map.
 */
public class class_1309 extends class_1297 {
    private float health;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        health = method_6063();
    }

    public float method_6063() { return 20.0f; }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); }
    public boolean method_29504() { return health <= 0; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_29504()) return false;
        method_6033(health - amount);
        if (method_29504()) method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {}

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.MAINHAND); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND); }
}
