// Stand-in for Botania's ManaReceiver: what a spreader sends bursts to.
package vazkii.botania.api.mana;

public interface ManaReceiver {
    boolean isFull();

    void receiveMana(int mana);
}
