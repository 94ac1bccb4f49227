package com.alteno.mixin;

import com.alteno.config.FundamentalsConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

import vazkii.botania.common.block.flower.generating.EndoflameBlockEntity;

@Mixin(EndoflameBlockEntity.class)
public abstract class EndoflameMixin {

    /**
     * Scales the amount passed to addMana in tickFlower.
     */
    @ModifyArg(
        method = "tickFlower",
        at = @At(
            value = "INVOKE",
            target = "Lvazkii/botania/common/block/flower/generating/EndoflameBlockEntity;addMana(I)V"
        ),
        remap = false
    )
    private int buffEndoflameMana(int originalMana) {
        // The result is truncated toward zero: 3 mana at 4.17 gives 12.
        return (int)(originalMana * FundamentalsConfig.ENDOFLAME_MULTIPLIER.get());
    }
}
