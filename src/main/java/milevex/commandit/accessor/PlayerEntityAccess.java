package milevex.commandit.accessor;

import milevex.commandit.warps.WarpDestination;

import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.jetbrains.annotations.Nullable;

/**
 * Accessor contract for a player's home and pending warp, implemented by PlayerEntityMixin.
 */
public interface PlayerEntityAccess {

    void CommandIt$setHome(class_243 homePos, class_1937 homeWorld);
    void CommandIt$clearHome();
    @Nullable WarpDestination CommandIt$getHome();
    void CommandIt$warpPlayer(WarpDestination destination, int tickDelay);
    boolean CommandIt$isWarping();
    void CommandIt$cancelWarp();
}
