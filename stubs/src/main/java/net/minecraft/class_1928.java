// Stand-in for Minecraft's GameRules (class_1928): the rule types registered by name, and one value of each per server.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class class_1928 {
    private static final Map<class_4313<?>, class_4314<?>> RULE_TYPES = new LinkedHashMap<>();
    private final Map<class_4313<?>, class_4315<?>> rules = new LinkedHashMap<>();

    public class_1928() {
        RULE_TYPES.forEach((key, type) -> rules.put(key, type.method_20773()));
    }

    public static <T extends class_4315<T>> class_4313<T> method_8359(String name, class_5198 category, class_4314<T> type) {
        class_4313<T> key = new class_4313<>(name, category);
        if (RULE_TYPES.putIfAbsent(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
        return key;
    }

    public static Set<class_4313<?>> keys() { return RULE_TYPES.keySet(); }

    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) { return (T) rules.get(key); }
    public boolean method_8355(class_4313<class_4310> key) { return method_20746(key).method_20753(); }
    public int method_8356(class_4313<class_4312> key) { return method_20746(key).method_20763(); }

    // Stand-in for GameRules.Key.
    public record class_4313<T extends class_4315<T>>(String name, class_5198 category) {
    }

    // Stand-in for GameRules.Category.
    public enum class_5198 { field_24094, field_24098, field_24100 }

    // Stand-in for GameRules.Type: makes a rule's value.
    public static class class_4314<T extends class_4315<T>> {
        private final Function<class_4314<T>, T> ruleFactory;

        public class_4314(Function<class_4314<T>, T> ruleFactory) { this.ruleFactory = ruleFactory; }

        public T method_20773() { return ruleFactory.apply(this); }
    }

    // Stand-in for GameRules.Rule.
    public abstract static class class_4315<T extends class_4315<T>> {
        protected final class_4314<T> field_19417;

        protected class_4315(class_4314<T> type) { this.field_19417 = type; }

        /** Sets the value from its text form; throws IllegalArgumentException for a value the rule doesn't take. */
        public abstract void method_20777(String value);
        public abstract String method_20779();
    }

    // Stand-in for GameRules.BooleanRule.
    public static class class_4310 extends class_4315<class_4310> {
        private boolean value;

        public class_4310(class_4314<class_4310> type, boolean value) { super(type); this.value = value; }

        public boolean method_20753() { return value; }
        @Override public void method_20777(String value) {
            // Text other than true or false throws here, unlike Minecraft, which reads it with
            // Boolean.parseBoolean and so sets false.
            if (!value.equals("true") && !value.equals("false")) throw new IllegalArgumentException("Invalid boolean '" + value + "'");
            this.value = Boolean.parseBoolean(value);
        }
        @Override public String method_20779() { return Boolean.toString(value); }
    }

    // Stand-in for GameRules.IntRule, with the bounds Fabric's int rules carry.
    public static class class_4312 extends class_4315<class_4312> {
        private int value;
        private final int min, max;

        public class_4312(class_4314<class_4312> type, int value, int min, int max) { super(type); this.value = value; this.min = min; this.max = max; }

        public int method_20763() { return value; }
        @Override public void method_20777(String value) {
            int v = Integer.parseInt(value);
            if (v < min || v > max) throw new IllegalArgumentException("Value must be between " + min + " and " + max + ", found " + v);
            this.value = v;
        }
        @Override public String method_20779() { return Integer.toString(value); }
    }
}
