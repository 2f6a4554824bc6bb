/*
 * Its MODID, read from the Mod annotation, becomes the prefix of every registered decorator name.
 */
package net.mcreator.utilitiez;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point. The tree decorators subscribe themselves to the MOD bus, so nothing more
 * is needed here.
 */
@Mod(UtilitiezMod.MODID)
public class UtilitiezMod {
	public static final String MODID = "utilitiez";
}
