// Stand-in for Minecraft's Rotation; a constant's ordinal plus one is its count of clockwise quarter turns.
package net.minecraft.world.level.block;

public enum Rotation {
	/**
	 * Minecraft's Rotation puts NONE first, so there each ordinal is the quarter-turn count.
	 */
	CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
