/*
 * Creates ten key bindings: three in one category with default keys and seven unbound ones in a
 * second category. It registers them through KeyBindingHelper and polls them at the end of every
 * client tick. Each poll walks an else-if chain and hands the first binding whose method_1436
 * returns true to ClientKeyActions, so at most one action runs per tick. Each of the seven unbound
 * bindings selects one HarvestMode directly. The other three toggle the engine, open the config
 * screen or cycle modes.
 */
package dev.flier268.autofarmer.fabric;

import dev.flier268.autofarmer.client.ClientKeyActions;
import dev.flier268.autofarmer.core.AutoFarmerEngine;
import dev.flier268.autofarmer.core.HarvestMode;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class KeyPressListener {
    /**
     * All dispatch goes through this wrapper around the engine passed to the constructor.
     */
    private final ClientKeyActions actions;

    private final class_304 keySwitch;
    private final class_304 keyModeChange;
    private final class_304 keyConfig;
    private final class_304 keyHarvest;
    private final class_304 keyPlant;
    private final class_304 keyFarmer;
    private final class_304 keySeed;
    private final class_304 keyFeed;
    private final class_304 keyFishing;
    private final class_304 keyBonemealing;

    public KeyPressListener(AutoFarmerEngine engine) {
        actions = new ClientKeyActions(engine);
        // general holds the three bound keys, and switchTo groups the seven direct mode bindings.
        class_304.class_11900 general = class_304.class_11900.field_62556;
        class_304.class_11900 switchTo = class_304.class_11900.field_62558;

        // Default keys: H, J and K; the switch-to bindings start unbound (-1)
        keyModeChange = new class_304("key.general.modechange",
                class_3675.class_307.field_1668,
                72,
                general
        );
        keySwitch = new class_304("key.general.switch",
                74,
                general
        );
        keyConfig = new class_304("key.general.config",
                75,
                general
        );

        keyHarvest = new class_304("harvest",
                -1,
                switchTo
        );
        keyPlant = new class_304("plant",
                -1,
                switchTo
        );
        keyFarmer = new class_304("farmer",
                -1,
                switchTo
        );
        keySeed = new class_304("seed",
                -1,
                switchTo
        );
        keyFeed = new class_304("feed",
                -1,
                switchTo
        );
        keyFishing = new class_304("fishing",
                -1,
                switchTo
        );
        keyBonemealing = new class_304("bonemealing",
                -1,
                switchTo
        );

        // Each of the ten bindings is registered exactly once. A new binding needs a line here as
        // well as a branch in onProcessKey, or it is never polled.
        KeyBindingHelper.registerKeyBinding(keyModeChange);
        KeyBindingHelper.registerKeyBinding(keySwitch);
        KeyBindingHelper.registerKeyBinding(keyConfig);
        KeyBindingHelper.registerKeyBinding(keyHarvest);
        KeyBindingHelper.registerKeyBinding(keyPlant);
        KeyBindingHelper.registerKeyBinding(keyFarmer);
        KeyBindingHelper.registerKeyBinding(keySeed);
        KeyBindingHelper.registerKeyBinding(keyFeed);
        KeyBindingHelper.registerKeyBinding(keyFishing);
        KeyBindingHelper.registerKeyBinding(keyBonemealing);

        // Polling is tied to the end-of-tick event, so key handling runs every client tick,
        // whatever the engine's own state is.
        ClientTickEvents.END_CLIENT_TICK.register(client -> onProcessKey());
    }

    /**
     * The order of the chain sets priority. If several bindings report true in the same tick,
     * keySwitch wins over keyConfig, which wins over keyModeChange, and then the mode bindings
     * follow in the listed order. Bindings after the winner are not queried that tick.
     */
    private void onProcessKey() {
        if (keySwitch.method_1436()) {
            actions.toggleEnabled();
        } else if (keyConfig.method_1436()) {
            actions.openConfigScreen();
        } else if (keyModeChange.method_1436()) {
            actions.cycleMode(isPlayerSneaking());
        } else if (keyHarvest.method_1436()) {
            actions.switchTo(HarvestMode.HARVEST);
        } else if (keyPlant.method_1436()) {
            actions.switchTo(HarvestMode.PLANT);
        } else if (keyFarmer.method_1436()) {
            actions.switchTo(HarvestMode.FARMER);
        } else if (keySeed.method_1436()) {
            actions.switchTo(HarvestMode.SEED);
        } else if (keyFeed.method_1436()) {
            actions.switchTo(HarvestMode.FEED);
        } else if (keyFishing.method_1436()) {
            actions.switchTo(HarvestMode.FISHING);
        } else if (keyBonemealing.method_1436()) {
            actions.switchTo(HarvestMode.BONEMEALING);
        }
    }

    /**
     * Returns false when the client or its field_1724 is null, so cycleMode gets false instead of
     * a NullPointerException. Only when both are present is method_5715 asked.
     */
    private static boolean isPlayerSneaking() {
        class_310 client = class_310.method_1551();
        return client != null && client.field_1724 != null && client.field_1724.method_5715();
    }

    private static class_2561 text(String key) {
        return class_2561.method_43471(key);
    }
}
