// Stand-in for Minecraft's TreeDecoratorType: hands the codec it is built from back to the host.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;

public record TreeDecoratorType<P extends TreeDecorator>(Codec<P> codec) {
}
