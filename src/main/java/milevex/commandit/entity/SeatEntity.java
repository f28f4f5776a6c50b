/*
 * A class_1667 that serves as a seat. It is placed centred on a block and immediately gets the
 * given player as rider through method_5804. Each tick it pins itself to that spot with rotation
 * (0, 90) and removes itself once it has no passengers or its block is air. Instead of writing
 * NBT, method_5652 calls method_31472.
 */
package milevex.commandit.entity;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;

public class SeatEntity extends class_1667 {

    private final class_243 seatPos;

    public SeatEntity(class_1657 player, class_1937 world, class_2338 pos) {
        // Adding 0.5 to x and z centres it on the block, e.g. block (10, 64, -3) gives (10.5, 64,
        // -2.5); y stays at the block's base.
        super(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, class_1799.field_8037);
        seatPos = new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        player.method_5804(this);
    }

    @Override
    public void method_5773() {
        // remove the seat once nobody sits on it or its block has become air
        if (method_5685().size() == 0 || method_37908().method_8320(method_24515()).method_26215()) {
            method_31472();
        }
        // The position is forced back to seatPos after the removal check on every tick, so it
        // cannot drift from the block.
        method_33574(seatPos);
        method_5710(0, 90);
    }

    @Override
    protected void method_7450(class_1309 target) {}

    @Override
    public void method_5652(class_2487 nbt) {
        method_31472();
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }
}
