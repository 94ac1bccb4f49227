// Stand-in for Botania's flowers that make mana from a fluid: each tick hands the same mana to addMana.
package vazkii.botania.common.block.flower.generating;

import vazkii.botania.api.block_entity.GeneratingFlowerBlockEntity;

public abstract class FluidGeneratorBlockEntity extends GeneratingFlowerBlockEntity {
    private final int manaPerTick;

    protected FluidGeneratorBlockEntity(int manaPerTick) { this.manaPerTick = manaPerTick; }
    public void tickFlower() { addMana(manaPerTick); }
}
