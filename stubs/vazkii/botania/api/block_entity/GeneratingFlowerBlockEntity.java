// Stand-in for Botania's generating flower: holds the mana it makes.
package vazkii.botania.api.block_entity;

public abstract class GeneratingFlowerBlockEntity {
    public int mana;

    public void addMana(int mana) { this.mana += mana; }
}
