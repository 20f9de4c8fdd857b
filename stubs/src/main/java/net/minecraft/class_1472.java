package net.minecraft;

/**
 * Stand-in for a sheep: it eats wheat and can be sheared once.
 */
public class class_1472 extends class_1429 {
    public boolean sheared;

    public class_1472() {
        super(class_1802.field_8861);
    }

    public boolean method_6629() {
        return sheared;
    }
}
