package net.minecraft;

import java.util.Map;

/**
 * Stand-in for a fluid block, with its level (0 is a source).
 */
public class class_2404 extends class_2248 {
    public static final class_2758 field_11278 = new class_2758();

    public class_2404(String id) {
        super(id);
    }

    @Override
    protected Map<class_2758, Integer> properties() {
        return Map.of(field_11278, 0);
    }
}
