package net.minecraft;

/**
 * Stand-in for a cast fishing hook; field_23232 is set when a fish bites.
 */
public class class_1536 {
    public boolean field_23232;
}
