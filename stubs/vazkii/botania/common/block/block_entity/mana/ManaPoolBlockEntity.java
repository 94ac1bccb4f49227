// Stand-in for Botania's mana pool: a receiver that is full at 1000000 mana.
package vazkii.botania.common.block.block_entity.mana;

import vazkii.botania.api.mana.ManaReceiver;

public class ManaPoolBlockEntity implements ManaReceiver {
    public int mana;

    public boolean isFull() { return mana >= 1000000; }
    public void receiveMana(int mana) { this.mana += mana; }
}
