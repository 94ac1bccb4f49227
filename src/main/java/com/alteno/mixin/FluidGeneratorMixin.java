/*
 * Scales the mana each fluid-consuming generating flower adds inside tickFlower by rewriting the
 * argument passed to addMana. Hydroangeas instances use the Hydroangea factor, and every other
 * subclass uses the Thermalily factor.
 */
package com.alteno.mixin;

import com.alteno.config.FundamentalsConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

import vazkii.botania.common.block.flower.generating.FluidGeneratorBlockEntity;
import vazkii.botania.common.block.flower.generating.HydroangeasBlockEntity;

@Mixin(FluidGeneratorBlockEntity.class)
public abstract class FluidGeneratorMixin {

    @ModifyArg(
        method = "tickFlower",
        at = @At(
            value = "INVOKE",
            target = "Lvazkii/botania/common/block/flower/generating/FluidGeneratorBlockEntity;addMana(I)V"
        ),
        remap = false
    )
    private int buffFluidMana(int originalMana) {
        double multiplier;
        // The cast to Object lets instanceof compile against the mixin class; at runtime, this is
        // the target block entity.
        if ((Object)this instanceof HydroangeasBlockEntity) {
            multiplier = FundamentalsConfig.HYDROANGEAS_MULTIPLIER.get();
        } else {
            multiplier = FundamentalsConfig.THERMALILY_MULTIPLIER.get();
        }
        // The product is truncated toward zero: 13 at 5.0 gives 65, while 3 at 0.1 gives 0.
        return (int)(originalMana * multiplier);
    }
}
