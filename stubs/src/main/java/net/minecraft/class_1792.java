package net.minecraft;

/**
 * Stand-in for an item, registered under its id; maxDamage is 0 for items that do not wear.
 */
public class class_1792 {
    final int maxDamage;

    public class_1792(String id, int maxDamage) {
        this.maxDamage = maxDamage;
        class_7923.field_41178.register(id, this);
    }

    @Override
    public String toString() {
        return class_7923.field_41178.method_10221(this).toString();
    }
}
