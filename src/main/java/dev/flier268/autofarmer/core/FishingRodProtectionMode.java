package dev.flier268.autofarmer.core;

/**
 * What happens when the held rod has one use left: swap in another rod, or stop farming.
 */
public enum FishingRodProtectionMode {
    STOP,
    SWITCH
}
