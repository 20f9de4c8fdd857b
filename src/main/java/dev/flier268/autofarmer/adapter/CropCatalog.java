package dev.flier268.autofarmer.adapter;

import java.util.Collection;

/**
 * Game-side rules for crops, items and animals, kept behind one interface.
 */
public interface CropCatalog {
    boolean isWeedBlock(BlockStateView state);

    boolean isFlowerBlock(BlockStateView state);

    boolean isCropMature(WorldView world, BlockPos pos, BlockStateView state);

    boolean isSweetBerryBush(BlockStateView state);

    boolean isBoneMeal(ItemStackView stack);

    boolean isBoneMealTarget(WorldView world, BlockPos pos, BlockStateView state);

    boolean isSeed(ItemStackView stack);

    boolean isCocoa(ItemStackView stack);

    boolean canPlantIn(BlockStateView state, ItemStackView stack);

    boolean isKelp(BlockStateView state);

    boolean canPlantOn(ItemStackView stack, WorldView world, BlockPos pos);

    boolean isJungleLog(BlockStateView state);

    boolean isRod(ItemStackView stack);

    /**
     * Returns the animals in the given area that match the query; the caller gets a collection,
     * not a single entity.
     */
    Collection<AnimalView> shearTargets(WorldView world, String itemId, BoxArea area);

    Collection<AnimalView> feedTargets(WorldView world, ItemStackView stack, BoxArea area);
}
