package net.minecraft;

import java.util.Map;

/**
 * Stand-in for nether wart, with its age.
 */
public class class_2421 extends class_2261 {
    public static final class_2758 field_11306 = new class_2758();

    public class_2421(String id) {
        super(id);
    }

    @Override
    protected Map<class_2758, Integer> properties() {
        return Map.of(field_11306, 0);
    }
}
