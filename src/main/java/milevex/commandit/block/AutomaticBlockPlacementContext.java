/*
 * Builds a placement context with no player, at a fixed position and with a fixed facing. The
 * constructor passes null as the player and builds a hit result on side at pos. The overrides then
 * return pos and facing as given, instead of working them out from that hit.
 */
package milevex.commandit.block;

import net.minecraft.class_1268;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3965;

/**
 * A placement context with no player, for blocks placed by a dispenser: the block goes exactly at pos, facing facing.
 */
public class AutomaticBlockPlacementContext extends class_1750 {
    private final class_2338 pos;
    private final class_2350 facing;

    public AutomaticBlockPlacementContext(class_1937 world, class_2338 pos, class_2350 facing, class_1799 stack, class_2350 side) {
        // The hit result is built from pos itself, so the super class sees the same block that the
        // overrides report.
        super(world, null, class_1268.field_5808, stack, new class_3965(class_243.method_24955(pos), side, pos, false));
        this.pos = pos;
        this.facing = facing;
    }

    @Override
    public class_2338 method_8037() {
        // Returns pos as given, so the block goes exactly at pos and is not moved to a neighbour
        // from the clicked side.
        return pos;
    }

    @Override
    public boolean method_7716() {
        // Judged from the state already at pos; BlockMovingTest shows a 7-layer snow block at the
        // spot refusing dirt but taking another snow layer.
        return method_8045().method_8320(pos).method_45474();
    }

    @Override
    public class_2350 method_7715() {
        return facing;
    }
}
