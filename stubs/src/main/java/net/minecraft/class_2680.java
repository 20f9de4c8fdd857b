package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a block state: its block and property values.
 */
public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2758, Integer> values;

    class_2680(class_2248 block, Map<class_2758, Integer> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_28498(class_2758 property) {
        return values.containsKey(property);
    }

    public Integer method_11654(class_2758 property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("No such property on " + block);
        }
        return values.get(property);
    }

    /**
     * Accepts a missing property or any value; the game throws for either.
     */
    public class_2680 method_11657(class_2758 property, int value) {
        Map<class_2758, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_26184(class_1937 world, class_2338 pos) {
        return block.method_9558(this, world, pos);
    }

    public boolean method_26164(String tag) {
        return block.tags.contains(tag);
    }
}
