package dev.flier268.autofarmer.adapter;

/**
 * Block lookups by position within the player's world.
 */
public interface WorldView {
    BlockStateView blockStateAt(BlockPos pos);
}
