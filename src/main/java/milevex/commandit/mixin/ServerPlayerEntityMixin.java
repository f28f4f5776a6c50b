package milevex.commandit.mixin;

import milevex.commandit.accessor.PlayerEntityAccess;
import milevex.commandit.gamerule.CmiGamerules;
import milevex.commandit.warps.WarpDestination;

import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {

    /**
     * Drop player heads.
     */
    @Inject(method = "onDeath", at = @At("TAIL"))
    private void onDeath(class_1282 source, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1937 world = player.method_37908();

        // Don't drop a player head if the player is in spectator mode.
        if (player.method_7325()) {return;}

        // Depending on the playersDropHeads gamerule, don't drop a player head item entity.
        switch (world.method_8450().method_20746(CmiGamerules.playersDropHeads).get()) {
            case Always -> {}
            case OnPlayerKill -> {
                if (!(source.method_5526() instanceof class_1657)) {
                    return;
                }
            }
            default -> {return;}
        }

        // Create the player head item entity and drop it on the ground.
        class_1799 stack = new class_1799(class_1802.field_8575);
        stack.method_57379(class_9334.field_49617, new class_9296(player.method_7334()));
        // The head spawns at the death position with no velocity.
        world.method_8649(new class_1542(world, player.method_23317(), player.method_23318(), player.method_23321(), stack, 0, 0, 0));
    }

    /**
     * Transfer player home to cloned player.
     */
    @Inject(method = "copyFrom", at = @At("RETURN"))
    public void copyFrom(class_3222 oldPlayer, boolean alive, CallbackInfo info) {
        // This runs on every copy, whatever alive is. The home carries over only if the old
        // player's dimension still resolves to a loaded world; otherwise the new player starts
        // with none.
        WarpDestination homeDestination = ((PlayerEntityAccess) oldPlayer).CommandIt$getHome();

        if (homeDestination != null) {
            ((PlayerEntityAccess) this).CommandIt$setHome(homeDestination.location(), homeDestination.world());
        }
    }
}
