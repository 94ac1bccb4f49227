/*
 * Refills an empty Petal Apothecary from adjacent water at the start of its server tick, when
 * autoRefill is enabled. Because the hook runs at HEAD, the original tick body then sees the basin
 * already set to WATER.
 */
package com.alteno.mixin;

import com.alteno.config.FundamentalsConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.api.block.PetalApothecary;
import vazkii.botania.common.block.block_entity.PetalApothecaryBlockEntity;

@Mixin(PetalApothecaryBlockEntity.class)
public abstract class ApothecaryMixin {

    @Inject(method = "serverTick", at = @At("HEAD"), remap = false)
    private static void onTick(Level level, BlockPos pos, BlockState state, PetalApothecaryBlockEntity blockEntity, CallbackInfo ci) {
        // The flag is read on each tick, so changing it takes effect on the next tick without
        // touching existing basins.
        if (!FundamentalsConfig.APOTHECARY_AUTO_REFILL.get()) return;

        if (level == null || level.f_46443_) return;

        // Only the EMPTY state is refilled. A basin holding any other state is never overwritten.
        if (blockEntity.getFluid() == PetalApothecary.State.EMPTY) {
            // Check neighbors for water
            for (Direction dir : Direction.values()) {
                // Direction.values() yields six directions. Skipping UP leaves five, which are
                // checked in enum order; the first match wins.
                if (dir == Direction.UP) continue; // Don't take water from above
                
                BlockPos neighborPos = pos.m_121945_(dir);
                FluidState fluidState = level.m_6425_(neighborPos);
                
                if (fluidState.m_192917_(Fluids.f_76193_)) {
                    // Found water, fill the apothecary.
                    blockEntity.setFluid(PetalApothecary.State.WATER);
                    // Returning here ends the scan, so setFluid is called at most once per tick,
                    // and only while the basin was EMPTY.
                    return;
                }
            }
        }
    }
}
