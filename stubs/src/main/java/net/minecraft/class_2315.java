// Stand-in for Minecraft's DispenserBlock (class_2315).
package net.minecraft;

import java.util.Map;

public class class_2315 extends class_2248 {
    public static final class_2753 field_10918 = class_2741.FACING;

    public class_2315(String id, float hardness) {
        super(id, hardness, class_3619.field_15975, false);
        // Unlike Minecraft's dispenser, no triggered property.
        method_9590(new class_2680(this, Map.of(field_10918, class_2350.field_11043)));
    }
}
