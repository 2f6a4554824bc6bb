// Stand-in for Minecraft's Direction: the four horizontal sides, in clockwise order.
package net.minecraft.core;

public enum Direction {
	/**
	 * Minecraft's Direction also has DOWN and UP, and orders its values DOWN, UP, NORTH, SOUTH,
	 * WEST, EAST.
	 */
	NORTH, EAST, SOUTH, WEST
}
