// Stand-in for Minecraft's BlockState: only passed along to the block entities' ticks.
package net.minecraft.world.level.block.state;

public class BlockState {}
