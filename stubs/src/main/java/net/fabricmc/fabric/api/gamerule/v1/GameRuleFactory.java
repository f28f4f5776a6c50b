// Stand-in for Fabric API's GameRuleFactory: boolean, bounded int and enum rule types.
package net.fabricmc.fabric.api.gamerule.v1;

import net.fabricmc.fabric.api.gamerule.v1.rule.EnumRule;
import net.minecraft.class_1928;

public final class GameRuleFactory {
    public static class_1928.class_4314<class_1928.class_4310> createBooleanRule(boolean value) {
        return new class_1928.class_4314<>(type -> new class_1928.class_4310(type, value));
    }

    public static class_1928.class_4314<class_1928.class_4312> createIntRule(int value, int min) { return createIntRule(value, min, Integer.MAX_VALUE); }

    public static class_1928.class_4314<class_1928.class_4312> createIntRule(int value, int min, int max) {
        return new class_1928.class_4314<>(type -> new class_1928.class_4312(type, value, min, max));
    }

    public static <E extends Enum<E>> class_1928.class_4314<EnumRule<E>> createEnumRule(E value) {
        return new class_1928.class_4314<>(type -> new EnumRule<>(type, value));
    }
}
