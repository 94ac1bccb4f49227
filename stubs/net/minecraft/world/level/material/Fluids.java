// Stand-in for Minecraft's Fluids, under the SRG names that the mod calls.
package net.minecraft.world.level.material;

public class Fluids {
    /** WATER */
    public static final Fluid f_76193_ = new Fluid();
}
