// Stand-in for Minecraft's Properties (class_2741).
package net.minecraft;

public class class_2741 {
    /**
     * Holds no 1 to 8 range, unlike Minecraft's layers property.
     */
    public static final class_2758 field_12536 = new class_2758("layers");
    public static final class_2753 FACING = new class_2753("facing");
    public static final class_2754<class_2771> SLAB_TYPE = new class_2754<>("type");
}
