/*
 * Six axis-aligned faces, each holding the whole-block step along x, y and z that BlockPos.offset
 * adds to move one block that way.
 */
package dev.flier268.autofarmer.adapter;

/**
 * Block faces and facings, each with its one-block step.
 */
public enum Direction {
    /**
     * North is negative z and east is positive x. Up and down change only y.
     */
    UP(0, 1, 0),
    DOWN(0, -1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    EAST(1, 0, 0),
    WEST(-1, 0, 0);

    private final int dx;
    private final int dy;
    private final int dz;

    Direction(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int dx() {
        return dx;
    }

    public int dy() {
        return dy;
    }

    public int dz() {
        return dz;
    }
}
