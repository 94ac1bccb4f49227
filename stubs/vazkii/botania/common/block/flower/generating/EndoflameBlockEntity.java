// Stand-in for Botania's Endoflame: while it burns, 3 mana every second tick; one coal burns 800 ticks.
package vazkii.botania.common.block.flower.generating;

import vazkii.botania.api.block_entity.GeneratingFlowerBlockEntity;

public class EndoflameBlockEntity extends GeneratingFlowerBlockEntity {
    public int burnTime;

    public void tickFlower() {
        if (burnTime > 0 && --burnTime % 2 == 0) addMana(3);
    }
}
