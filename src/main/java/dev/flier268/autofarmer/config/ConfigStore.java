package dev.flier268.autofarmer.config;

import dev.flier268.autofarmer.core.AutoFarmerConfig;

/**
 * Loads and persists AutoFarmerConfig; save returns the config it was given.
 */
public interface ConfigStore {
    AutoFarmerConfig load();

    AutoFarmerConfig save(AutoFarmerConfig config);
}
