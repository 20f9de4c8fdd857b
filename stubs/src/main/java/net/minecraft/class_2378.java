package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a registry: values by id and ids by value.
 */
public class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    void register(String id, T value) {
        class_2960 key = class_2960.method_60654(id);
        byId.put(key, value);
        ids.put(value, key);
    }

    public class_2960 method_10221(T value) {
        // Unknown gives null, not the game's default air.
        return ids.get(value);
    }

    public T method_63535(class_2960 id) {
        return byId.get(id);
    }
}
