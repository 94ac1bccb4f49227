// Stand-in for Minecraft's Level: a world that holds fluids by position.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class Level {
    /** isClientSide */
    public final boolean f_46443_;
    public final Map<BlockPos, Fluid> fluids = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    /** getFluidState */
    public FluidState m_6425_(BlockPos pos) { return new FluidState(fluids.get(pos)); }
}
