package dev.flier268.autofarmer;

import dev.flier268.autofarmer.config.ConfigStore;
import dev.flier268.autofarmer.core.AutoFarmerConfig;
import dev.flier268.autofarmer.core.AutoFarmerEngine;
import dev.flier268.autofarmer.minecraft.MinecraftCropCatalog;
import dev.flier268.autofarmer.minecraft.MinecraftGameClientAdapter;

/**
 * Process-wide holder that ties the config store to a single engine; instance() is only usable
 * after initialize().
 */
public class AutoFarmerRuntime {
    public static final String MOD_ID = "autofarmer";

    private static AutoFarmerRuntime instance;

    private final ConfigStore configStore;
    private final AutoFarmerEngine engine;

    /**
     * The config is read once here, so the engine starts with whatever the store returns,
     * including defaults when loading fails.
     */
    private AutoFarmerRuntime(ConfigStore configStore) {
        this.configStore = configStore;
        AutoFarmerConfig config = configStore.load();
        this.engine = new AutoFarmerEngine(new MinecraftGameClientAdapter(), new MinecraftCropCatalog(), config);
    }

    /**
     * Each call builds a new runtime and replaces any earlier instance along with its engine.
     */
    public static AutoFarmerRuntime initialize(ConfigStore configStore) {
        instance = new AutoFarmerRuntime(configStore);
        return instance;
    }

    public static AutoFarmerRuntime instance() {
        if (instance == null) {
            throw new IllegalStateException("AutoFarmer runtime has not been initialized");
        }
        return instance;
    }

    public AutoFarmerEngine engine() {
        return engine;
    }

    public ConfigStore configStore() {
        return configStore;
    }

    /**
     * Re-reads the store and hands the engine a fresh config object; nothing is saved here.
     */
    public void reloadConfig() {
        engine.setConfig(configStore.load());
    }
}
