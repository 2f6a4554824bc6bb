// Stand-in for Minecraft's LeaveVineDecorator: the base that the leave decorators extend. They place
// vines by their own m_214187_, so the probability given here is not kept.
package net.minecraft.world.level.levelgen.feature.treedecorators;

/**
 * Minecraft's LeaveVineDecorator is concrete and keeps its probability.
 */
public abstract class LeaveVineDecorator extends TreeDecorator {
	public LeaveVineDecorator(float probability) {
	}
}
