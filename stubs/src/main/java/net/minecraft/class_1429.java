package net.minecraft;

/**
 * Stand-in for an animal that eats one food item; fed, it is in love and eats no more.
 */
public class class_1429 extends class_1297 {
    public boolean baby;
    public int loveTicks;
    private final class_1792 food;

    public class_1429(class_1792 food) {
        this.food = food;
    }

    public boolean method_6481(class_1799 stack) {
        return stack.method_7909() == food;
    }

    public int method_5618() {
        return baby ? -24000 : 0;
    }

    public boolean method_6482() {
        return loveTicks <= 0;
    }

    public boolean method_6479() {
        return loveTicks > 0;
    }

    public boolean method_6109() {
        return baby;
    }
}
