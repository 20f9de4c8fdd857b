package dev.flier268.autofarmer.adapter;

/**
 * Immutable point in world coordinates.
 */
public record Vec3(double x, double y, double z) {
}
