package net.minecraft;

/**
 * Stand-in for the item data components the mod reads: custom data.
 */
public final class class_9334 {
    public static final Object field_49628 = "minecraft:custom_data";
}
