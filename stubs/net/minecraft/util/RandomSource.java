// Stand-in for Minecraft's RandomSource: a seeded java.util.Random behind the two draws the mod makes.
package net.minecraft.util;

import java.util.Random;

/**
 * Minecraft's RandomSource is an interface, made with RandomSource.create rather than a
 * constructor.
 */
public class RandomSource {
	private final Random random;

	public RandomSource(long seed) {
		random = new Random(seed);
	}

	public float m_188501_() { // in [0, 1)
		return random.nextFloat();
	}

	public int m_188503_(int bound) { // in [0, bound)
		return random.nextInt(bound);
	}
}
