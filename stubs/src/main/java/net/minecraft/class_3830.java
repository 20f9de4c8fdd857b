package net.minecraft;

import java.util.Map;

/**
 * Stand-in for the sweet berry bush: ripe at age 3; bone meal adds one.
 */
public class class_3830 extends class_2261 implements class_2256 {
    public static final class_2758 field_17000 = new class_2758();

    public class_3830(String id) {
        super(id);
    }

    @Override
    protected Map<class_2758, Integer> properties() {
        return Map.of(field_17000, 0);
    }

    @Override
    public boolean method_9651(class_1937 world, class_2338 pos, class_2680 state) {
        return state.method_11654(field_17000) < 3;
    }

    /**
     * Adds one with no cap, where the game's bush stops at 3.
     */
    @Override
    public void method_9652(class_1937 world, class_2338 pos, class_2680 state) {
        world.method_8501(pos, state.method_11657(field_17000, state.method_11654(field_17000) + 1));
    }
}
