// Stand-in for Fabric API's EnumRule: a game rule holding one constant of an enum, set by its name.
package net.fabricmc.fabric.api.gamerule.v1.rule;

import net.minecraft.class_1928;

public final class EnumRule<E extends Enum<E>> extends class_1928.class_4315<EnumRule<E>> {
    private E value;

    public EnumRule(class_1928.class_4314<EnumRule<E>> type, E value) {
        super(type);
        this.value = value;
    }

    public E get() { return value; }

    @Override public void method_20777(String value) { this.value = Enum.valueOf(this.value.getDeclaringClass(), value); }
    @Override public String method_20779() { return value.name(); }
}
