package net.minecraft;

/**
 * Stand-in for the block tags the mod reads.
 */
public final class class_3481 {
    public static final String field_20339 = "minecraft:flowers";
    public static final String field_20341 = "minecraft:crops";
}
