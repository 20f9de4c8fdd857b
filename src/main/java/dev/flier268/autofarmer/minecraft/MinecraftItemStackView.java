/*
 * Puts a game item stack behind ItemStackView and answers each query straight from that stack. It
 * also builds an ItemKey from the id, damage and custom-data flag, which the engine compares when
 * refilling seeds.
 */
package dev.flier268.autofarmer.minecraft;

import dev.flier268.autofarmer.adapter.ItemKey;
import dev.flier268.autofarmer.adapter.ItemStackView;

import net.minecraft.class_1799;
import net.minecraft.class_9334;

/**
 * Reads the wrapped stack on each call, so it follows changes the game makes to it.
 */
public class MinecraftItemStackView implements ItemStackView {
    private final class_1799 stack;

    public MinecraftItemStackView(class_1799 stack) {
        this.stack = stack;
    }

    /**
     * Package-private so game-side adapters can reach the underlying stack.
     */
    class_1799 stack() {
        return stack;
    }

    @Override
    public boolean isEmpty() {
        return stack.method_7960();
    }

    @Override
    public String itemId() {
        return MinecraftRegistry.itemId(stack.method_7909());
    }

    @Override
    public int count() {
        return stack.method_7947();
    }

    @Override
    public int damage() {
        return stack.method_7919();
    }

    @Override
    public int maxDamage() {
        return stack.method_7936();
    }

    @Override
    public boolean hasCustomData() {
        // Only the presence of custom data is reported, so two stacks with different custom data
        // produce equal keys.
        return stack.method_57826(class_9334.field_49628);
    }

    @Override
    public ItemKey key() {
        // A new key on every call, holding only these three values as they are at that moment.
        return new ItemKey(itemId(), damage(), hasCustomData());
    }
}
