package net.minecraft;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for a block, registered under its id with its tags.
 */
public class class_2248 {
    final Set<String> tags;
    private final class_2680 defaultState;

    public class_2248(String id, String... tags) {
        this.tags = Set.of(tags);
        this.defaultState = new class_2680(this, properties());
        class_7923.field_41175.register(id, this);
    }

    /**
     * The properties of the default state.
     */
    protected Map<class_2758, Integer> properties() {
        return Map.of();
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    /**
     * Whether the state can stand at pos.
     */
    protected boolean method_9558(class_2680 state, class_1937 world, class_2338 pos) {
        return true;
    }

    @Override
    public String toString() {
        return class_7923.field_41175.method_10221(this).toString();
    }
}
