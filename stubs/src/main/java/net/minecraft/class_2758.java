package net.minecraft;

/**
 * Stand-in for an integer block-state property such as a crop's age.
 */
public final class class_2758 {
}
