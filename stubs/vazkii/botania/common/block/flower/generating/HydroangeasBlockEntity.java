// Stand-in for Botania's Hydroangea: 1 mana a tick, and it decays once it has ticked past 72000.
package vazkii.botania.common.block.flower.generating;

public class HydroangeasBlockEntity extends FluidGeneratorBlockEntity {
    private int passiveDecayTicks;
    public boolean removed;

    public HydroangeasBlockEntity() {
        super(1);
    }

    public void tickFlower() {
        super.tickFlower();
        if (++passiveDecayTicks > 72000) removed = true;
    }
}
