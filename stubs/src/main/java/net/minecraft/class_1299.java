// Stand-in for Minecraft's EntityType (class_1299).
package net.minecraft;

/**
 * Entity types as id and name records; entities take their display name from the name.
 */
public record class_1299<T extends class_1297>(String id, String name) {
    public static final class_1299<class_1538> field_6112 = new class_1299<>("lightning_bolt", "Lightning Bolt");
    public static final class_1299<class_1657> PLAYER = new class_1299<>("player", "Player");
    public static final class_1299<class_1542> ITEM = new class_1299<>("item", "Item");
    public static final class_1299<class_1667> ARROW = new class_1299<>("arrow", "Arrow");
    public static final class_1299<class_1680> SNOWBALL = new class_1299<>("snowball", "Snowball");
    public static final class_1299<class_1681> EGG = new class_1299<>("egg", "Egg");
    public static final class_1299<class_1309> ZOMBIE = new class_1299<>("zombie", "Zombie");
}
