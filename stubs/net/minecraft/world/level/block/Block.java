// Stand-in for Minecraft's Block: a default state facing NORTH, and that state turned by a rotation.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public BlockState m_49966_() {
		return new BlockState(this, Direction.NORTH);
	}

	/**
	 * Minecraft's Block.rotate returns the state unchanged unless a subclass overrides it; this
	 * one always turns it.
	 */
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		Direction[] sides = Direction.values();
		return new BlockState(this, sides[(state.facing().ordinal() + rotation.ordinal() + 1) % sides.length]);
	}
}
