/*
 * Two constants, SAME and ANY, selecting a seed refill mode.
 */
package dev.flier268.autofarmer.core;

public enum SeedRefillMode {
    SAME,
    ANY
}
