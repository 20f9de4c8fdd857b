package dev.flier268.autofarmer.adapter;

/**
 * Read-only view of one inventory stack.
 */
public interface ItemStackView {
    boolean isEmpty();

    String itemId();

    int count();

    int damage();

    int maxDamage();

    boolean hasCustomData();

    ItemKey key();
}
