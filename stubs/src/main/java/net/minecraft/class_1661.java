/*
 * Keeps a flat array of 41 stacks, each empty at first.
 */
package net.minecraft;

import java.util.Arrays;

/**
 * Stand-in for the player inventory: 0-8 hotbar, 9-35 main rows, 40 off hand.
 */
public class class_1661 {
    public int selectedSlot;
    private final class_1799[] stacks = new class_1799[41];

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    public int method_67532() {
        return selectedSlot;
    }
}
