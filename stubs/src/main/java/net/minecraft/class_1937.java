/*
 * Block states come from a map, air wherever unset, with no chunks or height limit as the game
 * has.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the world: block states by position (air where none is set), entities and time.
 */
public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public long time;
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public void method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().method_994(box) && filter.test(entity)).collect(Collectors.toList());
    }

    public long method_8510() {
        return time;
    }
}
