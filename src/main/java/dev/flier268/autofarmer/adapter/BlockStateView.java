package dev.flier268.autofarmer.adapter;

/**
 * Block state as the farming logic queries it, independent of game classes.
 */
public interface BlockStateView {
    String blockId();

    int age();

    boolean isAir();

    boolean isStationaryWater();

    boolean canPlantAt(WorldView world, BlockPos pos);

    boolean isFertilizable(WorldView world, BlockPos pos);
}
