// Example that plays Forge's loader and Minecraft's tree feature, so that the mod can be run here:
// it loads the mod, posts the registry event, and grows a small tree for each decorator type.
package host;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;
import net.mcreator.utilitiez.UtilitiezMod;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModHost {
	/**
	 * Posts one RegisterEvent for the mod's id to the MOD bus subscribers among the mod's compiled
	 * classes, and gives back the tree decorator type registry.
	 */
	public static Map<String, TreeDecoratorType<?>> load() throws Exception {
		// One event keyed by mod id serves every registry here, while Forge posts a separate
		// RegisterEvent for each registry, each carrying that registry's key.
		RegisterEvent event = new RegisterEvent(UtilitiezMod.class.getAnnotation(Mod.class).value());
		for (Class<?> type : modClasses()) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null || subscriber.bus() != Mod.EventBusSubscriber.Bus.MOD)
				continue;
			for (Method method : type.getDeclaredMethods()) {
				if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)
						&& List.of(method.getParameterTypes()).equals(List.of(RegisterEvent.class)))
					method.invoke(null, event);
			}
		}
		return event.registry(ForgeRegistries.Keys.TREE_DECORATOR_TYPES);
	}

	private static List<Class<?>> modClasses() throws Exception {
		Path root = Path.of(UtilitiezMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		// Only classes under the mod's package directory at UtilitiezMod's code location are
		// scanned, while Forge finds subscribers through its annotation scan of the whole mod
		// file.
		try (Stream<Path> files = Files.walk(root.resolve(UtilitiezMod.class.getPackageName().replace('.', '/')))) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length())));
			}
		}
		return classes;
	}

	/** Arguments: registered names (all when none is given) and a seed for the random source. */
	public static void main(String[] args) throws Exception {
		Map<String, TreeDecoratorType<?>> types = load();
		List<String> names = new ArrayList<>();
		long seed = 0;
		for (String arg : args) {
			if (arg.matches("-?\\d+"))
				seed = Long.parseLong(arg);
			else
				names.add(arg);
		}
		for (String name : names.isEmpty() ? types.keySet() : names) {
			TreeDecorator decorator = Objects.requireNonNull(types.get(name), "not registered: " + name).codec().decode();
			System.out.println(name + " (" + decorator.getClass().getName() + ")");
			// A trunk of four logs under three leaves, and one other block beside the second log, under
			// the east side of the top leaf.
			BlockState wood = new Block().m_49966_();
			Map<BlockPos, BlockState> level = new LinkedHashMap<>();
			List<BlockPos> logs = List.of(new BlockPos(0, 0, 0), new BlockPos(0, 1, 0), new BlockPos(0, 2, 0), new BlockPos(0, 3, 0));
			List<BlockPos> leaves = List.of(new BlockPos(0, 4, 0), new BlockPos(0, 4, -1), new BlockPos(0, 4, 1));
			for (BlockPos pos : logs)
				level.put(pos, wood);
			for (BlockPos pos : leaves)
				level.put(pos, wood);
			level.put(new BlockPos(1, 1, 0), wood);
			decorator.m_214187_(new TreeDecorator.Context(level, new RandomSource(seed), logs, leaves));
			level.forEach((pos, state) -> {
				if (state.m_60734_() == Blocks.f_50191_)
					System.out.println("  vine at " + pos.x() + " " + pos.y() + " " + pos.z() + " facing " + state.facing());
			});
		}
	}
}
