/*
 * Block coordinates that move downward or one block toward a face by returning a new position, so
 * a position is never changed in place.
 */
package dev.flier268.autofarmer.adapter;

/**
 * Immutable block position in whole-block coordinates.
 */
public record BlockPos(int x, int y, int z) {
    public BlockPos down() {
        return down(1);
    }

    /**
     * A negative distance moves the position upward instead.
     */
    public BlockPos down(int distance) {
        return new BlockPos(x, y - distance, z);
    }

    public BlockPos offset(Direction direction) {
        return new BlockPos(x + direction.dx(), y + direction.dy(), z + direction.dz());
    }
}
