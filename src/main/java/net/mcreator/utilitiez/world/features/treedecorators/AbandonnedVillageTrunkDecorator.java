/*
 * Places single Blocks.f_50191_ states on the horizontal neighbours of positions from
 * context.m_226068_(), each rotated by oriented to face back toward that position. m_214187_ does
 * all the placing, one random test per side. CODEC, the RegisterEvent handler and m_6663_ all
 * share one DECORATOR_TYPE object, so the registered type and the type the instance reports stay
 * matched.
 */
package net.mcreator.utilitiez.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AbandonnedVillageTrunkDecorator extends TrunkVineDecorator {
	/**
	 * A unit codec has no fields to read, so every decoded instance comes from the default
	 * constructor inherited through TrunkVineDecorator.
	 */
	public static Codec<AbandonnedVillageTrunkDecorator> CODEC = Codec.unit(AbandonnedVillageTrunkDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
				registerHelper -> {
					// The registry path for DECORATOR_TYPE; configurations that reference this
					// decorator have to use exactly this string.
					registerHelper.register("abandonned_village_tree_trunk_decorator", DECORATOR_TYPE);
				});
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	public void m_214187_(TreeDecorator.Context context) {
		context.m_226068_().forEach((logPos) -> {
			// A side passes only when m_188503_(3) returns a value above zero. Because the draw
			// precedes the m_226059_ check, each position uses four draws in a fixed order, and
			// reordering the sides changes the result for a seed.
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos westPos = logPos.m_122024_();
				if (context.m_226059_(westPos)) {
					// The direction passed is the opposite of the side: westPos gets EAST, eastPos
					// WEST, northPos SOUTH and southPos NORTH. Unlike the leaf decorators, nothing
					// is extended downward.
					context.m_226061_(westPos, oriented(Blocks.f_50191_.m_49966_(), Direction.EAST));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos eastPos = logPos.m_122029_();
				if (context.m_226059_(eastPos)) {
					context.m_226061_(eastPos, oriented(Blocks.f_50191_.m_49966_(), Direction.WEST));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos northPos = logPos.m_122012_();
				if (context.m_226059_(northPos)) {
					context.m_226061_(northPos, oriented(Blocks.f_50191_.m_49966_(), Direction.SOUTH));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos southPos = logPos.m_122019_();
				if (context.m_226059_(southPos)) {
					context.m_226061_(southPos, oriented(Blocks.f_50191_.m_49966_(), Direction.NORTH));
				}
			}

		});
	}

	private static BlockState oriented(BlockState pState, Direction pDirection) {
		// NORTH takes the default branch and returns the state unchanged, and the other three
		// cases rotate from it: SOUTH by 180 degrees, EAST clockwise 90 and WEST counter-clockwise
		// 90.
		return switch (pDirection) {
			case SOUTH -> pState.m_60734_().m_6843_(pState, Rotation.CLOCKWISE_180);
			case EAST -> pState.m_60734_().m_6843_(pState, Rotation.CLOCKWISE_90);
			case WEST -> pState.m_60734_().m_6843_(pState, Rotation.COUNTERCLOCKWISE_90);
			default -> pState;
		};
	}
}
