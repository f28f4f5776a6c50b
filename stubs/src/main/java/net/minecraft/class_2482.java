// Stand-in for Minecraft's SlabBlock (class_2482).
package net.minecraft;

import java.util.Map;

public class class_2482 extends class_2248 {
    public static final class_2754<class_2771> field_11501 = class_2741.SLAB_TYPE;

    public class_2482(String id, float hardness) {
        super(id, hardness);
        // Unlike Minecraft's slab, no waterlogged property.
        method_9590(new class_2680(this, Map.of(field_11501, class_2771.field_12681)));
    }
}
