package dev.flier268.autofarmer.adapter;

/**
 * Player actions the engine issues against blocks, entities and held items.
 */
public interface InteractionAdapter {
    void attackBlock(BlockPos pos, Direction side);

    void interactBlock(PlayerView player, WorldView world, InteractionHand hand, HitTarget target);

    void interactEntity(PlayerView player, InteractionHand hand, AnimalView animal);

    void interactItem(PlayerView player, WorldView world);
}
