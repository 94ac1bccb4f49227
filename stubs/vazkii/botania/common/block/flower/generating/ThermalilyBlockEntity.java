// Stand-in for Botania's Thermalily: 20 mana a tick.
package vazkii.botania.common.block.flower.generating;

public class ThermalilyBlockEntity extends FluidGeneratorBlockEntity {
    public ThermalilyBlockEntity() { super(20); }
}
