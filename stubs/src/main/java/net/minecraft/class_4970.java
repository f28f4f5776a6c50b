// Stand-in for Minecraft's AbstractBlock (class_4970).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public abstract class class_4970 {
    // Stand-in for AbstractBlock.AbstractBlockState: a block with its property values.
    public abstract static class class_4971 {
        private final class_2248 block;
        private final Map<class_2769<?>, Comparable<?>> values;

        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
            this.block = block;
            this.values = values;
        }

        public class_2248 method_26204() { return block; }
        public boolean method_27852(class_2248 block) { return this.block == block; }
        public boolean method_26215() { return block == class_2246.AIR; }
        public boolean method_45474() { return block.replaceable; }
        public boolean method_26164(class_6862<class_2248> tag) { return tag.values().contains(block.id); }
        public class_3619 method_26223() { return block.pistonBehavior; }
        /**
         * This always gives one and the same sound group, unlike Minecraft, where the group
         * depends on the block.
         */
        public class_2498 method_26231() { return class_2498.field_11544; }

        public float method_26214(class_1922 world, class_2338 pos) { return block.hardness; }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return block.method_55766((class_2680) this, world, hit.method_17777(), player, hit);
        }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> Optional<T> method_28500(class_2769<T> property) { return Optional.ofNullable((T) values.get(property)); }

        public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
            return method_28500(property).orElseThrow(() -> new IllegalArgumentException("Cannot get property " + property.method_11899() + " as it does not exist in " + block.id));
        }

        /**
         * Any value is taken here, unlike Minecraft, which throws for a value the property does
         * not allow; this stub also builds a new state each time instead of taking one from a
         * prebuilt table.
         */
        public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
            method_11654(property);
            Map<class_2769<?>, Comparable<?>> copy = new HashMap<>(values);
            copy.put(property, value);
            return new class_2680(block, copy);
        }

        @Override public boolean equals(Object o) { return o instanceof class_4971 s && s.block == block && s.values.equals(values); }
        @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
        @Override public String toString() { return block.id + values; }
    }
}
