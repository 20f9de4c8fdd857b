package net.minecraft;

/**
 * Stand-in for the growing tip of a column plant.
 */
public class class_4865 extends class_2248 {
    public class_4865(String id) {
        super(id);
    }
}
