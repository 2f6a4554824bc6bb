// Stand-in for Minecraft's TrunkVineDecorator: the base that the trunk decorators extend.
package net.minecraft.world.level.levelgen.feature.treedecorators;

/**
 * Minecraft's TrunkVineDecorator is concrete and places the trunk vines itself.
 */
public abstract class TrunkVineDecorator extends TreeDecorator {
}
