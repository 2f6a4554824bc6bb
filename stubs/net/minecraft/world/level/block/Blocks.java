// Stand-in for Minecraft's Blocks: the vine block alone.
package net.minecraft.world.level.block;

public class Blocks {
	/**
	 * Minecraft's vine is a VineBlock, not a plain Block.
	 */
	public static final Block f_50191_ = new Block(); // vine
}
