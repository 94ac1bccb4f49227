/*
 * Keeps Hydroangeas from decaying, when the option is on, by zeroing the shadowed
 * passiveDecayTicks counter before each tickFlower body runs.
 */
package com.alteno.mixin;

import com.alteno.config.FundamentalsConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.common.block.flower.generating.HydroangeasBlockEntity;

@Mixin(HydroangeasBlockEntity.class)
public abstract class HydroangeasMixin {

    @Shadow
    private int passiveDecayTicks;

    @Inject(method = "tickFlower", at = @At("HEAD"), remap = false)
    private void preventDecay(CallbackInfo ci) {
        // When the option is false, the counter is left as the original code sets it.
        if (FundamentalsConfig.HYDROANGEAS_DISABLE_DECAY.get()) {
            this.passiveDecayTicks = 0;
        }
    }
}
