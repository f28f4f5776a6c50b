// Stand-in for Minecraft's ThrownItemEntity (class_3857): a thrown item that hits what it collides with.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private final class_1297 owner;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world, class_1309 owner) {
        super(type, world);
        this.owner = owner;
        method_33574(owner.method_19538());
    }

    public class_1297 method_24921() { return owner; }

    /** The projectile collides: an entity hit goes to onEntityHit, then the projectile is gone. */
    public void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        method_31472();
    }

    protected void method_7454(class_3966 hit) {}
}
