// Stand-in for Minecraft's FluidState: the fluid at a position, none when empty.
package net.minecraft.world.level.material;

public record FluidState(Fluid fluid) {
    /** is */
    public boolean m_192917_(Fluid other) {
        return fluid == other;
    }
}
