package net.minecraft;

/**
 * Stand-in for the slot actions: only SWAP.
 */
public enum class_1713 {
    field_7791
}
