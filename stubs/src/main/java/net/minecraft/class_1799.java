package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for an item stack: item, count, damage and the data components it carries.
 */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    public final Set<Object> components = new HashSet<>();
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return count <= 0 || item == class_1802.field_8162;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return count;
    }

    public int method_7919() {
        return damage;
    }

    /**
     * Stores the damage unclamped, where the game clamps it to between 0 and the max damage.
     */
    public void method_7974(int damage) {
        this.damage = damage;
    }

    public int method_7936() {
        return item.maxDamage;
    }

    public void method_7934(int amount) {
        count = Math.max(0, count - amount);
    }

    public boolean method_57826(Object component) {
        return components.contains(component);
    }

    @Override
    public String toString() {
        return count + " " + method_7909();
    }
}
