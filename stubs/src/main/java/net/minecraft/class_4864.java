package net.minecraft;

/**
 * Stand-in for the body of a growing column plant, such as kelp below its tip.
 */
public class class_4864 extends class_2248 {
    public class_4864(String id) {
        super(id);
    }
}
