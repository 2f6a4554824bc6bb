/*
 * Checks the mod's four tree decorator types from start to finish. ModHost.load registers them as
 * loading the mod would, each type's codec decodes a decorator, and that decorator runs on a tree
 * backed by a map. Every random draw is fixed in advance by draws, so each side's outcome is set
 * by its place in the list. vines then reads back only the vine blocks, keyed by position with the
 * side each one faces.
 */
package net.mcreator.utilitiez.world.features.treedecorators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import host.ModHost;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PrimitiveIterator;
import java.util.stream.DoubleStream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class TreeDecoratorsTest {
	/**
	 * These are the registry keys as RegisterEvent files them: the mod id and a colon before each
	 * registered name.
	 */
	private static final String VILLAGE_LEAVES = "utilitiez:abandonned_village_tree_leave_decorator";
	private static final String VILLAGE_TRUNK = "utilitiez:abandonned_village_tree_trunk_decorator";
	private static final String WASTELAND_LEAVES = "utilitiez:nuked_wasteland_tree_leave_decorator";
	private static final String WASTELAND_TRUNK = "utilitiez:nuked_wasteland_tree_trunk_decorator";
	private static final BlockPos TREE = new BlockPos(0, 10, 0);

	/**
	 * Loads the mod as the host does, decodes the named type's decorator and runs it on a tree that
	 * is one log and one leaf at TREE, with other blocks at the given positions. Gives back each vine
	 * placed and the side it faces.
	 */
	private static Map<BlockPos, Direction> vines(String name, RandomSource random, BlockPos... blocks) throws Exception {
		// Any state whose block is not Blocks.f_50191_ works here, so the filter below reports
		// only the vines the decorator added.
		BlockState wood = new Block().m_49966_();
		// The map is copied into a HashMap because Map.of is immutable and the decorator writes
		// its vines into this same map through m_226061_.
		Map<BlockPos, BlockState> level = new HashMap<>(Map.of(TREE, wood));
		for (BlockPos pos : blocks)
			level.put(pos, wood);
		// TREE is passed as both the log list and the leaf list, so leaf and trunk decorators
		// start from the same block.
		ModHost.load().get(name).codec().decode().m_214187_(new TreeDecorator.Context(level, random, List.of(TREE), List.of(TREE)));
		Map<BlockPos, Direction> vines = new HashMap<>();
		level.forEach((pos, state) -> {
			// Blocks are compared by identity, so a vine counts only if its state was built from
			// Blocks.f_50191_.
			if (state.m_60734_() == Blocks.f_50191_)
				vines.put(pos, state.facing());
		});
		return vines;
	}

	/** Each m_188501_() and m_188503_(3) call takes the next value; a call past the last fails. */
	private static RandomSource draws(double... values) {
		// One iterator serves both overrides, so float and int draws use up the same queue in call
		// order. When it runs out, nextDouble throws and the test fails.
		PrimitiveIterator.OfDouble next = DoubleStream.of(values).iterator();
		// The seed is never used, because both draw methods are overridden.
		return new RandomSource(0) {
			@Override
			public float m_188501_() {
				return (float) next.nextDouble();
			}

			@Override
			public int m_188503_(int bound) {
				// A trunk decorator that draws with any bound other than 3 fails here.
				assertEquals(3, bound);
				// The cast truncates, so 2 gives 2 and 0.9 would give 0.
				return (int) next.nextDouble();
			}
		};
	}

	private static void hang(Map<BlockPos, Direction> vines, BlockPos top, Direction facing) {
		// The vine fills the top position and the four below it, so top at y 10 covers y 10 down
		// to y 6.
		for (int i = 0; i < 5; i++, top = top.m_7495_())
			vines.put(top, facing);
	}

	@Test
	void registersTheFourTypesWhoseCodecsDecodeFreshDecoratorsOfThatType() throws Exception {
		Map<String, Class<?>> classes = Map.of(VILLAGE_LEAVES, AbandonnedVillageLeaveDecorator.class,
				VILLAGE_TRUNK, AbandonnedVillageTrunkDecorator.class, WASTELAND_LEAVES, NukedWastelandLeaveDecorator.class,
				WASTELAND_TRUNK, NukedWastelandTrunkDecorator.class);
		Map<String, TreeDecoratorType<?>> types = ModHost.load();
		// Comparing the key sets catches both a missing type and an extra one.
		assertEquals(classes.keySet(), types.keySet());
		for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
			TreeDecoratorType<?> type = types.get(entry.getKey());
			TreeDecorator decorator = type.codec().decode();
			// A unit codec calls its supplier on each decode, so two decodes must give two
			// separate instances.
			assertNotSame(decorator, type.codec().decode());
			assertEquals(entry.getValue(), decorator.getClass());
			// getDeclaredMethod finds m_6663_ only if each decorator class overrides it itself; an
			// inherited one makes this throw.
			assertSame(type, entry.getValue().getDeclaredMethod("m_6663_").invoke(decorator));
		}
	}

	/** Vines five blocks long hang from each side of a leaf, facing that side. */
	@ParameterizedTest
	@ValueSource(strings = { VILLAGE_LEAVES, WASTELAND_LEAVES })
	void leaveDecoratorsHangVinesFromTheSidesOfLeaves(String name) throws Exception {
		Map<BlockPos, Direction> expected = new HashMap<>();
		hang(expected, TREE.m_122024_(), Direction.WEST);
		hang(expected, TREE.m_122029_(), Direction.EAST);
		hang(expected, TREE.m_122012_(), Direction.NORTH);
		hang(expected, TREE.m_122019_(), Direction.SOUTH);
		// Every leaf side draws 0, which is under 0.25, so all four sides get full five-block
		// vines.
		assertEquals(expected, vines(name, draws(0, 0, 0, 0)));
	}

	/** One vine on each side of a log, facing the log. */
	@ParameterizedTest
	@ValueSource(strings = { VILLAGE_TRUNK, WASTELAND_TRUNK })
	void trunkDecoratorsPutVinesOnTheSidesOfLogs(String name) throws Exception {
		// Each side draws 1, which is above 0, so all four get a vine; the west one faces EAST
		// back toward the log, and so on for each side.
		assertEquals(Map.of(TREE.m_122024_(), Direction.EAST, TREE.m_122029_(), Direction.WEST,
				TREE.m_122012_(), Direction.SOUTH, TREE.m_122019_(), Direction.NORTH), vines(name, draws(1, 1, 1, 1)));
	}

	/**
	 * Sides draw in the order WEST, EAST, NORTH, SOUTH, and get a vine only under 0.25; a side that
	 * is not air gets nothing, and a hanging vine stops at the first block that is not air.
	 */
	@ParameterizedTest
	@ValueSource(strings = { VILLAGE_LEAVES, WASTELAND_LEAVES })
	void leafSideRules(String name) throws Exception {
		BlockPos east = TREE.m_122029_();
		// WEST draws 0.25, which is not under 0.25, so it gets nothing. EAST draws 0.24 and gets a
		// vine, but the block below it stops the vine at one block. NORTH draws 0.9 and gets
		// nothing. SOUTH would pass with 0 but holds a block.
		assertEquals(Map.of(east, Direction.EAST), vines(name, draws(0.25, 0.24, 0.9, 0), east.m_7495_(), TREE.m_122019_()));
	}

	/** A log side gets a vine when m_188503_(3) is above 0 and none at 0; a side that is not air gets nothing. */
	@ParameterizedTest
	@ValueSource(strings = { VILLAGE_TRUNK, WASTELAND_TRUNK })
	void logSideRules(String name) throws Exception {
		// WEST draws 0 and gets nothing. EAST draws 2 and gets a vine facing WEST. NORTH draws 1
		// but holds a block, so it gets nothing. SOUTH draws 1 and gets a vine facing NORTH.
		assertEquals(Map.of(TREE.m_122029_(), Direction.WEST, TREE.m_122019_(), Direction.NORTH),
				vines(name, draws(0, 2, 1, 1), TREE.m_122012_()));
	}
}
