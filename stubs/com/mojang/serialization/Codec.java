// Stand-in for DataFixerUpper's Codec: only the unit codec the decorators build, and its decode.
package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * DataFixerUpper's decode takes DynamicOps and an input and returns a DataResult, not the bare
 * value.
 */
public interface Codec<A> {
	/** A unit codec reads no fields, so decoding gives what its supplier makes. */
	A decode();

	static <A> Codec<A> unit(Supplier<A> value) {
		return value::get;
	}
}
