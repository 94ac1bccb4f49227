// Stand-in for Botania's mana burst: the mana it starts with and the mana it still carries.
package vazkii.botania.common.entity;

public class ManaBurstEntity {
    private int startingMana, mana;

    public ManaBurstEntity(int mana) { this.startingMana = this.mana = mana; }
    public int getStartingMana() { return startingMana; }
    public void setStartingMana(int startingMana) { this.startingMana = startingMana; }
    public int getMana() { return mana; }
    public void setMana(int mana) { this.mana = mana; }
}
