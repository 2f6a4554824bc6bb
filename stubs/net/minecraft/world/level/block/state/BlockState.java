// Stand-in for Minecraft's BlockState: its block (m_60734_) and the side it faces.
package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

/**
 * Minecraft's BlockState holds a map of properties, not a single facing field.
 */
public record BlockState(Block m_60734_, Direction facing) {
}
