/*
 * Hangs short columns of the Blocks.f_50191_ state beside positions from context.m_226069_().
 * m_214187_ walks each position and makes one random test per horizontal side. When a side passes
 * and m_226059_ accepts the neighbour, addVine places the first block there and extends the column
 * downward. oriented rotates each placed state toward that side. CODEC and DECORATOR_TYPE are
 * built once, registered by the static RegisterEvent handler and returned by m_6663_, so all three
 * must refer to the same DECORATOR_TYPE object.
 */
package net.mcreator.utilitiez.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AbandonnedVillageLeaveDecorator extends LeaveVineDecorator {
	/**
	 * Codec.unit serialises no fields, and decoding builds a new instance through the no-argument
	 * constructor, so this decorator has no configurable settings.
	 */
	public static Codec<LeaveVineDecorator> CODEC = Codec.unit(AbandonnedVillageLeaveDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
				registerHelper -> {
					// This string becomes the registry path of DECORATOR_TYPE, and any tree
					// configuration naming this decorator must use it exactly.
					registerHelper.register("abandonned_village_tree_leave_decorator", DECORATOR_TYPE);
				});
	}

	public AbandonnedVillageLeaveDecorator() {
		// 0.25F goes to the parent constructor, but the side tests in m_214187_ use their own
		// 0.25F literals, so changing one leaves the other unchanged.
		super(0.25F);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	public void m_214187_(TreeDecorator.Context context) {
		context.m_226069_().forEach((leavesPos) -> {
			// The random draw happens before the m_226059_ check, so each position always consumes
			// four draws in west, east, north, south order; reordering these blocks changes what a
			// given seed produces.
			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos westPos = leavesPos.m_122024_();
				if (context.m_226059_(westPos)) {
					addVine(westPos, Direction.WEST, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos eastPos = leavesPos.m_122029_();
				if (context.m_226059_(eastPos)) {
					addVine(eastPos, Direction.EAST, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos northPos = leavesPos.m_122012_();
				if (context.m_226059_(northPos)) {
					addVine(northPos, Direction.NORTH, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos southPos = leavesPos.m_122019_();
				if (context.m_226059_(southPos)) {
					addVine(southPos, Direction.SOUTH, context);
				}
			}

		});
	}

	private static void addVine(BlockPos pPos, Direction pDirection, TreeDecorator.Context pContext) {
		pContext.m_226061_(pPos, oriented(Blocks.f_50191_.m_49966_(), pDirection));
		int i = 4;

		// i limits the extension to four blocks below pPos, so a column is at most five blocks
		// long. It stops at the first position m_226059_ rejects: if the third block down is
		// rejected, only pPos and the two below it are set.
		for (BlockPos belowPos = pPos.m_7495_(); pContext.m_226059_(belowPos) && i > 0; --i) {
			pContext.m_226061_(belowPos, oriented(Blocks.f_50191_.m_49966_(), pDirection));
			belowPos = belowPos.m_7495_();
		}

	}

	private static BlockState oriented(BlockState pState, Direction pDirection) {
		// SOUTH rotates CLOCKWISE_180, EAST rotates CLOCKWISE_90 and WEST rotates
		// COUNTERCLOCKWISE_90, while NORTH reaches default and keeps the unrotated state, so every
		// rotation is measured from the north-facing form.
		return switch (pDirection) {
			case SOUTH -> pState.m_60734_().m_6843_(pState, Rotation.CLOCKWISE_180);
			case EAST -> pState.m_60734_().m_6843_(pState, Rotation.CLOCKWISE_90);
			case WEST -> pState.m_60734_().m_6843_(pState, Rotation.COUNTERCLOCKWISE_90);
			default -> pState;
		};
	}
}
