package net.minecraft;

import java.util.Map;

/**
 * Stand-in for a crop: it stands on farmland and is mature at age 7; bone meal adds one.
 */
public class class_2302 extends class_2261 implements class_2256 {
    public static final class_2758 field_10835 = new class_2758();

    public class_2302(String id, String... tags) {
        super(id, tags);
    }

    @Override
    protected Map<class_2758, Integer> properties() {
        return Map.of(field_10835, 0);
    }

    @Override
    protected boolean method_9695(class_2680 floor) {
        return floor.method_26204() == class_2246.field_10362;
    }

    public boolean method_9825(class_2680 state) {
        return state.method_11654(field_10835) >= 7;
    }

    @Override
    public boolean method_9651(class_1937 world, class_2338 pos, class_2680 state) {
        return !method_9825(state);
    }

    @Override
    public void method_9652(class_1937 world, class_2338 pos, class_2680 state) {
        // Adds one uncapped age; the game's crop gains two to five random ages, capped at 7.
        world.method_8501(pos, state.method_11657(field_10835, state.method_11654(field_10835) + 1));
    }
}
