// Stand-in for Botania's PetalApothecary: the fluids a basin can hold.
package vazkii.botania.api.block;

public interface PetalApothecary {
    enum State { EMPTY, WATER, LAVA }
}
