package dev.flier268.autofarmer.core;

import java.util.Locale;

/**
 * What the engine does each tick; the order is the order the mode key cycles through.
 */
public enum HarvestMode {
    HARVEST,
    PLANT,
    FARMER,
    SEED,
    FEED,
    FISHING,
    BONEMEALING;

    /**
     * The mode offset steps away, wrapping around at either end.
     */
    public HarvestMode relative(int offset) {
        HarvestMode[] modes = values();
        return modes[Math.floorMod(ordinal() + offset, modes.length)];
    }

    /**
     * The bare lower-case name, the same key the per-mode key bindings use.
     */
    public String translationKey() {
        return name().toLowerCase(Locale.ROOT);
    }
}
