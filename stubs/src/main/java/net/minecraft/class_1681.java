// Stand-in for Minecraft's EggEntity (class_1681).
package net.minecraft;

/**
 * Hits deal no damage, and no chicks hatch.
 */
public class class_1681 extends class_3857 {
    public class_1681(class_1937 world, class_1309 owner) { super(class_1299.EGG, world, owner); }

    @Override protected void method_7454(class_3966 hit) {
        hit.method_17782().method_5643(method_48923().method_48811(this, method_24921()), 0.0f);
    }
}
