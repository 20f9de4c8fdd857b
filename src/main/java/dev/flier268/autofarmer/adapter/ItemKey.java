package dev.flier268.autofarmer.adapter;

/**
 * Item identity by id, damage and custom-data flag. equals and hashCode are not overridden, so two
 * keys with equal fields are different map keys.
 */
public final class ItemKey {
    private final String itemId;
    private final int damage;
    private final boolean hasCustomData;

    public ItemKey(String itemId, int damage, boolean hasCustomData) {
        this.itemId = itemId;
        this.damage = damage;
        this.hasCustomData = hasCustomData;
    }

    public String itemId() {
        return itemId;
    }

    public int damage() {
        return damage;
    }

    public boolean hasCustomData() {
        return hasCustomData;
    }
}
