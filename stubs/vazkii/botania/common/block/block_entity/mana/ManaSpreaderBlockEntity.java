// Stand-in for Botania's mana spreader: holds 1000 mana, shoots 160-mana bursts that arrive at once.
package vazkii.botania.common.block.block_entity.mana;

import vazkii.botania.api.mana.ManaReceiver;
import vazkii.botania.common.entity.ManaBurstEntity;

public class ManaSpreaderBlockEntity {
    private int mana;
    private ManaReceiver receiver;
    private boolean canShootBurst = true;

    public void setReceiver(ManaReceiver receiver) { this.receiver = receiver; }
    public void receiveMana(int mana) { this.mana = Math.min(getMaxMana(), this.mana + mana); }
    public int getMaxMana() { return 1000; }
    public boolean needsNewBurstSimulation() { return true; }
    /**
     * Ignores fake, unlike Botania, which uses it to make a simulated burst.
     */
    public ManaBurstEntity getBurst(boolean fake) { return new ManaBurstEntity(160); }

    public void tryShootBurst() {
        if (canShootBurst && receiver != null && !receiver.isFull()) {
            ManaBurstEntity burst = getBurst(false);
            if (mana >= burst.getStartingMana()) {
                mana -= burst.getStartingMana();
                receiver.receiveMana(burst.getMana());
            }
        }
    }
}
