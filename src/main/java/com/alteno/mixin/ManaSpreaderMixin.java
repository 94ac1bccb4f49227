/*
 * Changes the mana spreader in three ways. It skips burst simulation while idle. It pauses
 * shooting after a shot finds its receiver full. It scales capacity and burst mana by one factor.
 * The two cooldown counters are fields added to each spreader instance, and each counts down once
 * per call of its hooked method.
 */
package com.alteno.mixin;

import com.alteno.config.FundamentalsConfig;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vazkii.botania.api.mana.ManaReceiver;
import vazkii.botania.common.block.block_entity.mana.ManaSpreaderBlockEntity;
import vazkii.botania.common.entity.ManaBurstEntity;

@Mixin(ManaSpreaderBlockEntity.class)
public abstract class ManaSpreaderMixin {

    @Shadow private int mana;
    @Shadow private @Nullable ManaReceiver receiver;
    @Shadow private boolean canShootBurst;

    /**
     * Positive only while the spreader has no mana and no receiver; while positive,
     * needsNewBurstSimulation is forced to return false.
     */
    @Unique
    private int alteno$simulationCooldown = 0;

    @Unique
    private int alteno$targetFullCooldown = 0;

    @Inject(method = "needsNewBurstSimulation", at = @At("HEAD"), cancellable = true, remap = false)
    private void cacheSimulation(CallbackInfoReturnable<Boolean> cir) {
        int interval = FundamentalsConfig.SPREADER_IDLE_SKIP_INTERVAL.get();
        if (interval == 0) return;

        // With interval 5, the first idle call sets the counter to 5 and lets the original run.
        // The next five calls return false while counting 4 down to 0. The cycle then repeats, so
        // one idle call in six simulates.
        if (this.mana <= 0 && this.receiver == null) {
            if (alteno$simulationCooldown > 0) {
                alteno$simulationCooldown--;
                cir.setReturnValue(false);
            } else {
                alteno$simulationCooldown = interval;
            }
        } else {
            // Any mana or any receiver clears the counter, so the next idle stretch starts with a
            // real simulation.
            alteno$simulationCooldown = 0;
        }
    }

    @Inject(method = "tryShootBurst", at = @At("HEAD"), cancellable = true, remap = false)
    private void skipIfTargetFull(CallbackInfo ci) {
        int delay = FundamentalsConfig.SPREADER_TARGET_RECHECK_DELAY.get();
        if (delay == 0) return;

        // With delay 20, the next 20 calls are cancelled. A cancelled call returns before the
        // RETURN hook, so detectFullTarget cannot restart the countdown in the meantime.
        if (alteno$targetFullCooldown > 0) {
            alteno$targetFullCooldown--;
            ci.cancel();
        }
    }

    @Inject(method = "tryShootBurst", at = @At("RETURN"), remap = false)
    private void detectFullTarget(CallbackInfo ci) {
        int delay = FundamentalsConfig.SPREADER_TARGET_RECHECK_DELAY.get();
        if (delay == 0) return;

        // The cooldown starts only if, after the original call, the receiver reports full and
        // canShootBurst is still true.
        if (this.receiver != null && this.receiver.isFull() && this.canShootBurst) {
            alteno$targetFullCooldown = delay;
        }
    }

    @Inject(method = "getMaxMana", at = @At("RETURN"), cancellable = true, remap = false)
    private void buffMaxMana(CallbackInfoReturnable<Integer> cir) {
        double multiplier = FundamentalsConfig.SPREADER_CAPACITY_MULTIPLIER.get();
        // Factors of 1.0 or less leave the original value untouched.
        if (multiplier > 1.0) {
            cir.setReturnValue((int)(cir.getReturnValue() * multiplier));
        }
    }

    @Inject(method = "getBurst", at = @At("RETURN"), cancellable = true, remap = false)
    private void buffBurst(boolean fake, CallbackInfoReturnable<ManaBurstEntity> cir) {
        ManaBurstEntity burst = cir.getReturnValue();
        // Starting mana and current mana are both scaled, so the two stay in proportion. The
        // scaling applies whether fake is true or false.
        if (burst != null) {
            double multiplier = FundamentalsConfig.SPREADER_CAPACITY_MULTIPLIER.get();
            if (multiplier > 1.0) {
                burst.setStartingMana((int)(burst.getStartingMana() * multiplier));
                burst.setMana((int)(burst.getMana() * multiplier));
            }
        }
    }
}
