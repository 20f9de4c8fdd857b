package dev.flier268.autofarmer.adapter;

/**
 * Which hand an interaction uses.
 */
public enum InteractionHand {
    MAIN_HAND,
    OFF_HAND
}
