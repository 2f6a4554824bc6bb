// Stand-in for Minecraft's BlockPos: a position with value equality and the neighbours the mod asks for.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public BlockPos m_122024_() { // west
		return new BlockPos(x - 1, y, z);
	}

	public BlockPos m_122029_() { // east
		return new BlockPos(x + 1, y, z);
	}

	public BlockPos m_122012_() { // north
		return new BlockPos(x, y, z - 1);
	}

	public BlockPos m_122019_() { // south
		return new BlockPos(x, y, z + 1);
	}

	public BlockPos m_7495_() { // below
		return new BlockPos(x, y - 1, z);
	}
}
