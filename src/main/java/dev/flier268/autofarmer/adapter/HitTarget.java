package dev.flier268.autofarmer.adapter;

/**
 * Immutable block hit: the point, the face and the block position handed to interactBlock.
 */
public final class HitTarget {
    private final Vec3 point;
    private final Direction side;
    private final BlockPos blockPos;

    public HitTarget(Vec3 point, Direction side, BlockPos blockPos) {
        this.point = point;
        this.side = side;
        this.blockPos = blockPos;
    }

    public Vec3 point() {
        return point;
    }

    public Direction side() {
        return side;
    }

    public BlockPos blockPos() {
        return blockPos;
    }
}
