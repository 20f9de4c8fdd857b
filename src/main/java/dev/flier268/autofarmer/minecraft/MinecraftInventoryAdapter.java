package dev.flier268.autofarmer.minecraft;

import dev.flier268.autofarmer.adapter.InventoryAdapter;
import dev.flier268.autofarmer.adapter.ItemStackView;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_310;

/**
 * Moves items with SWAP clicks on the player's own screen handler, as the game does for number
 * keys pressed over a slot.
 */
public class MinecraftInventoryAdapter implements InventoryAdapter {
    private static final int MAIN_SIZE = 36;
    private static final int HOTBAR_SIZE = 9;
    /**
     * The SWAP button that targets the off hand instead of a hotbar slot.
     */
    private static final int OFF_HAND_BUTTON = 40;

    private final class_1657 player;

    public MinecraftInventoryAdapter(class_1657 player) {
        this.player = player;
    }

    @Override
    public int selectedHotbarSlot() {
        return player.method_31548().method_67532();
    }

    /**
     * Inventory indices 0-8 are the hotbar, 9-35 the rows above it.
     */
    @Override
    public List<ItemStackView> mainStacks() {
        List<ItemStackView> stacks = new ArrayList<>();
        for (int i = 0; i < MAIN_SIZE; i++) {
            stacks.add(new MinecraftItemStackView(player.method_31548().method_5438(i)));
        }
        return stacks;
    }

    @Override
    public void moveItemToHotbar(int inventorySlot, int hotbarSlot) {
        swap(inventorySlot, hotbarSlot);
    }

    @Override
    public void moveItemToOffHand(int inventorySlot) {
        swap(inventorySlot, OFF_HAND_BUTTON);
    }

    /**
     * The player screen handler lists the main rows at the same numbers and the hotbar after them,
     * at 36-44.
     */
    private void swap(int inventorySlot, int button) {
        int slot = inventorySlot < HOTBAR_SIZE ? inventorySlot + MAIN_SIZE : inventorySlot;
        class_310.method_1551().field_1761.method_2906(player.field_7498.field_7763, slot, button, class_1713.field_7791, player);
    }
}
