// Stand-in for Minecraft's GenericContainerScreenHandler (class_1707).
package net.minecraft;

/**
 * Container slots come first, then 36 player slots; shift-click moves nothing, unlike Minecraft.
 */
public class class_1707 extends class_1703 {
    private final class_1263 inventory;
    private final int rows;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        this.inventory = inventory;
        this.rows = rows;
        for (int i = 0; i < rows * 9; i++) method_7621(new class_1735(inventory, i, 0, 0));
        for (int i = 0; i < 36; i++) method_7621(new class_1735(playerInventory, i, 0, 0));
    }

    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) {
        return new class_1707(class_3917.GENERIC_9X3, syncId, playerInventory, inventory, 3);
    }

    public class_1263 method_7629() { return inventory; }
    public int method_17388() { return rows; }

    @Override public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    @Override public boolean method_7597(class_1657 player) { return true; }
}
