// Stand-in for Forge's RegisterEvent: files each value under "<mod id>:<name>" in the registry that
// its key names, and lets the host read that registry back.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

public class RegisterEvent {
	private final String modId;
	private final Map<String, Map<String, Object>> registries = new HashMap<>();

	public RegisterEvent(String modId) {
		this.modId = modId;
	}

	/**
	 * This always runs the consumer, while Forge runs it only when the key matches the event's own
	 * registry and names values by ResourceLocation.
	 */
	public <T> void register(String key, Consumer<RegisterHelper<T>> consumer) {
		consumer.accept((name, value) -> registry(key).put(modId + ":" + name, value));
	}

	@SuppressWarnings("unchecked")
	public <T> Map<String, T> registry(String key) {
		return (Map<String, T>) registries.computeIfAbsent(key, k -> new TreeMap<>());
	}

	public interface RegisterHelper<T> {
		void register(String name, T value);
	}
}
