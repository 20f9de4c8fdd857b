package dev.flier268.autofarmer.adapter;

/**
 * Player state and hand operations; clear empties a hand, decrement removes one item.
 */
public interface PlayerView {
    WorldView world();

    InventoryAdapter inventory();

    ItemStackView mainHandStack();

    ItemStackView offHandStack();

    void clearMainHand();

    void clearOffHand();

    void decrementMainHand();

    void decrementOffHand();

    double x();

    double y();

    double z();

    double eyeY();

    double blockInteractionRange();

    Direction horizontalFacing();

    boolean hasFishingBite();
}
