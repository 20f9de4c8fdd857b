package net.minecraft;

/**
 * Stand-in for a point in the world.
 */
public record class_243(double field_1352, double field_1351, double field_1350) {
}
