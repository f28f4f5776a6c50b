package milevex.commandit.mixin;

import milevex.commandit.CmiTags;
import milevex.commandit.accessor.PlayerEntityAccess;
import milevex.commandit.gamerule.CmiGamerules;
import milevex.commandit.warps.WarpDestination;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements PlayerEntityAccess {
    @Unique
    private boolean hasHome = false;
    @Unique
    private class_243 homePos = class_243.field_1353;
    @Unique
    private String homeDimension = "";
    @Unique
    private int warpTicks = 0;
    @Unique
    @Nullable
    private WarpDestination warpDestination;

    /**
     * Count down and perform a pending warp each tick.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void tick(CallbackInfo info) {
        class_1657 player = (class_1657) (Object) this;

        // If a warp destination isn't set, don't do anything. If the player is warping, decrement the warp delay. Else, teleport the player.
        if (this.warpDestination != null) {
            // The teleport happens on the tick after warpTicks reaches 0, so a delay of 20
            // teleports on the 21st tick.
            if (this.warpTicks > 0) {
                this.warpTicks -= 1;
            } else {
                WarpDestination destination = this.warpDestination;
                // The destination is cleared before teleporting so the warp runs once. If the
                // gamerule forbids it and the destination is in another world, the warp is dropped
                // without a message.
                this.warpDestination = null;

                boolean gameruleAllowed = player.method_37908().method_8450().method_8355(destination.isHome() ? CmiGamerules.allowInterdimensionalHomes : CmiGamerules.allowInterdimensionalWarps);
                if (gameruleAllowed || destination.inWorld(player)) {
                    destination.teleport(player);
                }
            }
        }
    }

    /**
     * Cancel attacks on other players when pvp is disabled.
     */
    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    public void attack(class_1297 target, CallbackInfo ci) {
        // Don't do anything if the target isn't a player.
        class_1657 player = (class_1657) (Object) this;
        // Only hits on players are cancelled; other entities are attacked as usual.
        if (!(target instanceof class_1657)) {
            return;
        }

        // Cancel attacking based on the doPvP gamerule.
        if (!player.method_37908().method_8450().method_8355(CmiGamerules.doPvp)) {
            ci.cancel();
        }
    }

    /**
     * Cancel warps if the player takes damage.
     */
    @Inject(method = "damage", at = @At("HEAD"))
    public void damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Cancel a player's warp if they take damage.
        if (this.warpDestination != null) {
            // This runs at the start of damage, so any call cancels the pending warp whatever its
            // outcome.
            this.warpDestination = null;
            ((class_1657) (Object) this).method_7353(class_2561.method_43470("You took damage. Your warp was canceled."), true);
        }
    }

    /**
     * Handle block breaking gamerules.
     */
    @Inject(method = "isBlockBreakingRestricted", at = @At("HEAD"), cancellable = true)
    public void isBlockBreakingRestricted(class_1937 world, class_2338 pos, class_1934 gameMode, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;

        // Operators in creative can break whatever they want.
        if (player.method_7337() && player.method_5687(2)) {
            return;
        }

        // If the player can break the block, do nothing. Else, don't let them break the block.
        class_2680 state = world.method_8320(pos);
        // Setting true means breaking is restricted. Never blocks everything, Whitelist allows
        // only BREAKABLE blocks, and Blacklist blocks UNBREAKABLE ones. Other gamerule values
        // change nothing.
        switch (world.method_8450().method_20746(CmiGamerules.playersBreakBlocks).get()) {
            case Never -> cir.setReturnValue(true);
            case Whitelist -> {
                if (!state.method_26164(CmiTags.BREAKABLE)) {
                    cir.setReturnValue(true);
                }
            }
            case Blacklist -> {
                if (state.method_26164(CmiTags.UNBREAKABLE)) {
                    cir.setReturnValue(true);
                }
            }
        }
    }

    /**
     * Retrieve player home data from the player NBT.
     */
    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        // Retrieve player home information.
        if (nbt.method_10545("PlayerHome")) {
            hasHome = true;
            class_2487 homeCompound = nbt.method_10562("PlayerHome");
            // These keys must match those written by writeCustomDataToNbt.
            this.homePos = new class_243(homeCompound.method_10574("X"), homeCompound.method_10574("Y"), homeCompound.method_10574("Z"));
            this.homeDimension = homeCompound.method_10558("Dimension");
        } else {
            this.hasHome = false;
        }
    }

    /**
     * Store player home information.
     */
    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void writeCustomDataToNbt(class_2487 nbt, CallbackInfo info) {
        // Store player home information.
        class_2487 homeCompound = new class_2487();
        homeCompound.method_10549("X", this.homePos.method_10216());
        homeCompound.method_10549("Y", this.homePos.method_10214());
        homeCompound.method_10549("Z", this.homePos.method_10215());
        homeCompound.method_10582("Dimension", this.homeDimension);
        nbt.method_10566("PlayerHome", homeCompound);
    }

    @Override
    public void CommandIt$setHome(class_243 homePos, class_1937 homeWorld) {
        this.hasHome = true;
        this.homePos = homePos;

        // The dimension is kept as its id string, and CommandIt$getHome matches worlds by that
        // same string.
        this.homeDimension = homeWorld.method_27983().method_29177().toString();
    }

    @Override
    public void CommandIt$clearHome() {
        this.hasHome = false;
        this.homePos = class_243.field_1353;
        this.homeDimension = "";
    }

    @Override
    public @Nullable WarpDestination CommandIt$getHome() {
        // Return null if the player has no home.
        if (!this.hasHome) {
            return null;
        }

        // Iterate through worlds to return a world with a matching dimension key.
        class_1657 player = (class_1657) (Object) this;
        MinecraftServer server = player.method_5682();
        // With no server, or when no loaded world has the stored id, the home is reported as
        // absent even though hasHome is true.
        if (server != null) {

            for (class_3218 world : server.method_3738()) {
                if (world.method_27983().method_29177().toString().equals(this.homeDimension)) {
                    return new WarpDestination("Home", this.homePos, world, true);
                }
            }
        }

        return null;
    }

    @Override
    public void CommandIt$warpPlayer(WarpDestination destination, int tickDelay) {
        // Save destination for ticks to count down to warp the player.
        this.warpDestination = destination;
        // This replaces any pending warp. A delay of 0 or less sends no message and teleports on
        // the next tick.
        this.warpTicks = tickDelay;

        // Give warn message if some delay is provided.
        class_1657 player = (class_1657) (Object) this;
        if (tickDelay > 0) {
            // Ticks are divided by 20, so 30 ticks shows "1.5s".
            float seconds = (float) tickDelay / 20;
            player.method_7353(class_2561.method_43470("You will teleport in " + seconds + "s... (Don't take damage)"), true);
        }
    }

    @Override
    public boolean CommandIt$isWarping() {
        return this.warpDestination != null;
    }

    @Override
    public void CommandIt$cancelWarp() {
        this.warpDestination = null;
    }
}
