/*
 * Replaces every getMana call on the recipe inside the plate's serverTick with a scaled cost. Each
 * place that method reads the cost therefore sees the configured fraction.
 */
package com.alteno.mixin;

import com.alteno.config.FundamentalsConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import vazkii.botania.api.recipe.TerrestrialAgglomerationRecipe;
import vazkii.botania.common.block.block_entity.TerrestrialAgglomerationPlateBlockEntity;

@Mixin(TerrestrialAgglomerationPlateBlockEntity.class)
public abstract class TerraPlateMixin {

    @Redirect(
        method = "serverTick",
        at = @At(
            value = "INVOKE",
            target = "Lvazkii/botania/api/recipe/TerrestrialAgglomerationRecipe;getMana()I"
        ),
        remap = false
    )
    private static int modifyManaCost(TerrestrialAgglomerationRecipe recipe) {
        // The real getMana is still called, then truncated after scaling: 500000 at 0.5 gives
        // 250000, and 3 at 0.5 gives 1.
        return (int)(recipe.getMana() * FundamentalsConfig.TERRASTEEL_MANA_MULTIPLIER.get());
    }
}
