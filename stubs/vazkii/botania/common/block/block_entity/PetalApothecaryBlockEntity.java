// Stand-in for Botania's petal apothecary: a basin holding a fluid; its crafting tick is left out.
package vazkii.botania.common.block.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.api.block.PetalApothecary;

public class PetalApothecaryBlockEntity {
    private PetalApothecary.State fluid = PetalApothecary.State.EMPTY;

    public PetalApothecary.State getFluid() { return fluid; }
    public void setFluid(PetalApothecary.State fluid) { this.fluid = fluid; }
    public static void serverTick(Level level, BlockPos pos, BlockState state, PetalApothecaryBlockEntity self) {}
}
