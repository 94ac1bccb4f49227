// Stand-in for Minecraft's Fluid: a kind of fluid, told apart by identity.
package net.minecraft.world.level.material;

public class Fluid {}
