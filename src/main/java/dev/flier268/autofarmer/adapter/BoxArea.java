package dev.flier268.autofarmer.adapter;

/**
 * Axis-aligned box given by its two corners.
 */
public record BoxArea(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
