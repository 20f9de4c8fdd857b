package dev.flier268.autofarmer.adapter;

import java.util.List;

/**
 * Hotbar and main-inventory access used when moving items into a hand.
 */
public interface InventoryAdapter {
    int selectedHotbarSlot();

    List<ItemStackView> mainStacks();

    void moveItemToHotbar(int inventorySlot, int hotbarSlot);

    void moveItemToOffHand(int inventorySlot);
}
