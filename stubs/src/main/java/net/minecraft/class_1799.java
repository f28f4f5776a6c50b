// Stand-in for Minecraft's ItemStack (class_1799): an item, a count, components and enchantments.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    /**
     * Enchantments are kept in this separate map, while Minecraft keeps them in the stack's
     * enchantments component, so method_57824 does not see them.
     */
    final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item.method_8389(); this.count = count; }

    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }
    public boolean method_7960() { return item == class_1802.AIR || count <= 0; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7934(int n) { count -= n; }
    public void method_7933(int n) { count += n; }
    /**
     * Reads the item's fixed size, where Minecraft reads the stack's max-stack-size component, so
     * a size set through method_57379 has no effect here.
     */
    public int method_7914() { return item.maxCount; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public class_1799 method_7971(int n) {
        class_1799 part = method_7972();
        part.count = Math.min(n, count);
        count -= part.count;
        return part;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.components.equals(b.components) && a.enchantments.equals(b.enchantments);
    }

    /** The stack as NBT: id, count and enchantments (the profile of a head is not kept). */
    public class_2520 method_57358(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", item.id);
        nbt.method_10569("count", count);
        class_2487 levels = new class_2487();
        enchantments.forEach((e, level) -> levels.method_10569(e.id, level));
        if (!enchantments.isEmpty()) nbt.method_10566("enchantments", levels);
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        if (!(nbt instanceof class_2487 c) || !class_1802.REGISTRY.containsKey(c.method_10558("id"))) return Optional.empty();
        class_1799 stack = new class_1799(class_1802.REGISTRY.get(c.method_10558("id")), c.method_10550("count"));
        class_2487 levels = c.method_10562("enchantments");
        for (String id : levels.method_10541()) stack.enchantments.put(class_1893.REGISTRY.get(class_2960.method_12829(id)), levels.method_10550(id));
        return Optional.of(stack);
    }

    @Override public String toString() { return count + " " + item.id; }
}
