/*
 * Only these eight items exist here, and each registers under its id when this class loads.
 */
package net.minecraft;

/**
 * Stand-in for the game's items, those the mod and the host name.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = new class_1792("air", 0);
    public static final class_1792 field_8317 = new class_1747("wheat_seeds", class_2246.field_10293);
    public static final class_1792 field_8861 = new class_1792("wheat", 0);
    public static final class_1792 field_8324 = new class_1792("bone_meal", 0);
    public static final class_1792 field_8868 = new class_1792("shears", 238);
    public static final class_1792 field_8378 = new class_1792("fishing_rod", 64);
    public static final class_1792 field_8116 = new class_1747("cocoa_beans", class_2246.field_10302);
    public static final class_1792 field_17532 = new class_1747("kelp", class_2246.field_9993);
}
