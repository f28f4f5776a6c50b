// Stand-in for Minecraft's SnowballEntity (class_1680).
package net.minecraft;

/**
 * Hits deal no damage, even to blazes.
 */
public class class_1680 extends class_3857 {
    public class_1680(class_1937 world, class_1309 owner) { super(class_1299.SNOWBALL, world, owner); }

    @Override protected void method_7454(class_3966 hit) {
        hit.method_17782().method_5643(method_48923().method_48811(this, method_24921()), 0.0f);
    }
}
