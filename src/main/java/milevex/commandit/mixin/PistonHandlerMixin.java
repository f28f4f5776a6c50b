/*
 * Replaces the target's tryMove whenever the pistonPushLimit gamerule differs from field_31384,
 * running expandedMove, a copy of the move walk that checks the gamerule's limit instead.
 * expandedMove shares the target's state: it appends positions to field_12245, records some
 * positions in field_12246, and reads the world, direction and blocked position from field_12249,
 * field_12243 and field_12250. It first walks backward from pos while method_23367 holds, queues
 * that chain farthest-first, then walks forward, queuing blocks until it reaches air, an
 * already-queued position or a failure.
 */
package milevex.commandit.mixin;

import milevex.commandit.gamerule.CmiGamerules;

import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2665;
import net.minecraft.class_2674;
import net.minecraft.class_2680;
import net.minecraft.class_3619;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2674.class)
public abstract class PistonHandlerMixin{

    @Shadow @Final private class_1937 field_12249;
    @Shadow @Final private class_2338 field_12250;
    @Shadow @Final private class_2350 field_12243;
    @Shadow @Final private List<class_2338> field_12245;
    @Shadow @Final private List<class_2338> field_12246;

    @Shadow private boolean method_11538(class_2338 pos) {return false;}
    @Shadow private static boolean method_23675(class_2680 from, class_2680 to) {return false;}
    @Shadow private void method_11539(int fromIndex, int toIndex) {}
    @Shadow private static boolean method_23367(class_2680 state) {return false;}

    @Inject(method = "tryMove", at = @At("HEAD"), cancellable = true)
    private void tryMove(class_2338 pos, class_2350 dir, CallbackInfoReturnable<Boolean> info) {
        // An integer gamerule read on every call, so changing it affects the next push.
        int pushLimit = this.field_12249.method_8450().method_8356(CmiGamerules.pistonPushLimit);
        // When the limit equals field_31384, nothing is set and the target's own tryMove runs;
        // setting a value cancels the original.
        if (pushLimit != class_2674.field_31384) {
            info.setReturnValue(expandedMove(pos, dir, pushLimit));
        }
    }

    // Same logic as the piston handler's tryMove, but with a configurable push limit.
    @Unique
    private boolean expandedMove(class_2338 pos, class_2350 dir, int pushLimit) {
        class_2680 blockState = this.field_12249.method_8320(pos);
        if (blockState.method_26215()) {
            return true;
        } else if (!class_2665.method_11484(blockState, this.field_12249, pos, this.field_12243, false, dir)) {
            return true;
        } else if (pos.equals(this.field_12250)) {
            return true;
        } else if (this.field_12245.contains(pos)) {
            return true;
        } else {
            // i counts the chain starting at pos itself, so the check below counts pos plus
            // everything already queued.
            int i = 1;
            // For example, with a limit of 12 and 12 positions already queued, 1 + 12 > 12 and the
            // move fails before anything is added.
            if (i + this.field_12245.size() > pushLimit) {
                return false;
            } else {
                // Extends the chain backward, opposite to field_12243, while the current block
                // passes method_23367.
                while(method_23367(blockState)) {
                    class_2338 blockPos = pos.method_10079(this.field_12243.method_10153(), i);
                    class_2680 frontState = blockState;
                    blockState = this.field_12249.method_8320(blockPos);
                    // The chain ends at air, at a block method_23675 won't pair with the previous
                    // one, at a block that can't move, or at field_12250, without counting that
                    // block.
                    if (blockState.method_26215() || !method_23675(frontState, blockState) || !class_2665.method_11484(blockState, this.field_12249, blockPos, this.field_12243, false, this.field_12243.method_10153()) || blockPos.equals(this.field_12250)) {
                        break;
                    }

                    ++i;
                    // For example, with a limit of 12 and 10 queued, i reaching 3 gives 13 > 12
                    // and the move fails.
                    if (i + this.field_12245.size() > pushLimit) {
                        return false;
                    }
                }

                int j = 0;

                // Adds the chain from distance i-1 down to 0, so pos is added last; j holds how
                // many were added in this call.
                for(int k = i - 1; k >= 0; --k) {
                    this.field_12245.add(pos.method_10079(this.field_12243.method_10153(), k));
                    ++j;
                }

                int k = 1;

                while(true) {
                    // The forward walk looks k steps ahead of pos along field_12243.
                    class_2338 aheadPos = pos.method_10079(this.field_12243, k);
                    int l = this.field_12245.indexOf(aheadPos);
                    if (l > -1) {
                        // Once the ahead position is already queued at index l, method_11539
                        // receives j and l, then every queued entry up to index l + j is checked.
                        this.method_11539(j, l);

                        for(int m = 0; m <= l + j; ++m) {
                            class_2338 queuedPos = this.field_12245.get(m);
                            // Any such entry whose block passes method_23367 but fails
                            // method_11538 makes the whole move fail.
                            if (method_23367(this.field_12249.method_8320(queuedPos)) && !this.method_11538(queuedPos)) {
                                return false;
                            }
                        }

                        return true;
                    }

                    blockState = this.field_12249.method_8320(aheadPos);
                    if (blockState.method_26215()) {
                        return true;
                    }

                    // Here the movability test passes true and field_12243 where the backward walk
                    // passed false and the reversed direction; an unmovable block or field_12250
                    // ends the move as a failure.
                    if (!class_2665.method_11484(blockState, this.field_12249, aheadPos, this.field_12243, true, this.field_12243) || aheadPos.equals(this.field_12250)) {
                        return false;
                    }

                    // A field_15971 block ends the walk successfully: it goes into field_12246
                    // instead of the move list.
                    if (blockState.method_26223() == class_3619.field_15971) {
                        this.field_12246.add(aheadPos);
                        return true;
                    }

                    // Compares size alone because this block would be the next addition; with a
                    // limit of 12 and 12 queued, it fails.
                    if (this.field_12245.size() >= pushLimit) {
                        return false;
                    }

                    this.field_12245.add(aheadPos);
                    ++j;
                    // j grows with each added block so that the method_11539 call above knows how
                    // many this call appended.
                    ++k;
                }
            }
        }
    }
}
