// Stand-in for Minecraft, not the real game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void putIntArray(String key, int[] value) {
        tags.put(key, value.clone());
    }

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    /** Empty when the key is missing or holds another type. */
    public Optional<int[]> getIntArray(String key) {
        return Optional.ofNullable(tags.get(key)).filter(int[].class::isInstance).map(int[].class::cast);
    }

    public Optional<String> getString(String key) {
        return Optional.ofNullable(tags.get(key)).filter(String.class::isInstance).map(String.class::cast);
    }
}
