// Stand-in for Minecraft's Items (class_1802): the few items the stand-in knows, by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1802 {
    static final Map<String, class_1792> REGISTRY = new HashMap<>();

    public static final class_1792 AIR = new class_1792("air", 64);
    public static final class_1792 field_8575 = new class_1792("player_head", 64);
    public static final class_1792 SNOWBALL = new class_1792("snowball", 16);
    public static final class_1792 EGG = new class_1792("egg", 16);
    public static final class_1792 DIAMOND_SWORD = new class_1792("diamond_sword", 1);
    public static final class_1792 DIAMOND_BOOTS = new class_1792("diamond_boots", 1);
    public static final class_1792 STONE = new class_1747(class_2246.STONE, 64);
    public static final class_1792 DIRT = new class_1747(class_2246.DIRT, 64);
    public static final class_1792 SNOW = new class_1747(class_2246.SNOW, 64);
    public static final class_1792 STONE_SLAB = new class_1747(class_2246.STONE_SLAB, 64);
    public static final class_1792 OAK_STAIRS = new class_1747(class_2246.OAK_STAIRS, 64);
    public static final class_1792 LEVER = new class_1747(class_2246.LEVER, 64);

    /**
     * An unknown id gives null here, unlike Minecraft's item registry, which gives air.
     */
    public static class_1792 byId(String id) { return REGISTRY.get(class_2960.method_12829(id).toString()); }
}
