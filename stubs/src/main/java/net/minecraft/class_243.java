// Stand-in for Minecraft's Vec3d (class_243).
package net.minecraft;

/**
 * The record's toString differs from Minecraft's Vec3d, which prints (x, y, z).
 */
public record class_243(double method_10216, double method_10214, double method_10215) implements class_2374 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);

    public static class_243 method_24954(class_2382 v) { return new class_243(v.method_10263(), v.method_10264(), v.method_10260()); }
    public static class_243 method_24955(class_2382 v) { return new class_243(v.method_10263() + 0.5, v.method_10264(), v.method_10260() + 0.5); }

    public class_243 method_1021(double f) { return new class_243(method_10216 * f, method_10214 * f, method_10215 * f); }
    public class_243 method_1019(class_243 v) { return new class_243(method_10216 + v.method_10216, method_10214 + v.method_10214, method_10215 + v.method_10215); }
}
