// Stand-in for Botania's terra plate: crafts once it holds the recipe's mana, spending it.
package vazkii.botania.common.block.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.api.recipe.TerrestrialAgglomerationRecipe;

public class TerrestrialAgglomerationPlateBlockEntity {
    public TerrestrialAgglomerationRecipe recipe;
    public int mana;

    public static void serverTick(Level level, BlockPos pos, BlockState state, TerrestrialAgglomerationPlateBlockEntity self) {
        if (self.recipe != null && self.mana >= self.recipe.getMana()) self.mana -= self.recipe.getMana();
    }
}
