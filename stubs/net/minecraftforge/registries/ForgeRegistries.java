// Stand-in for Forge's ForgeRegistries: the key that names the tree decorator type registry.
package net.minecraftforge.registries;

public class ForgeRegistries {
	public static class Keys {
		/**
		 * Forge's key is a ResourceKey, not a String.
		 */
		public static final String TREE_DECORATOR_TYPES = "minecraft:worldgen/tree_decorator_type";
	}
}
