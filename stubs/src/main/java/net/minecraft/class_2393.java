package net.minecraft;

/**
 * Stand-in for the kelp block.
 */
public class class_2393 extends class_4865 {
    public class_2393(String id) {
        super(id);
    }
}
