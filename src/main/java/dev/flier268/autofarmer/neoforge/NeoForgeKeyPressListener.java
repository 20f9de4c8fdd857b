/*
 * Declares the mod's key bindings and turns their presses into ClientKeyActions calls, polled once
 * per client tick. Three general keys default to H, J and K in the miscellaneous category. Seven
 * direct mode keys sit in the gameplay category. The mappings only work as bindings after
 * registerKeys adds them during RegisterKeyMappingsEvent, and each onProcessKey call then acts on
 * at most one click.
 */
package dev.flier268.autofarmer.neoforge;

import com.mojang.blaze3d.platform.InputConstants;

import dev.flier268.autofarmer.client.ClientKeyActions;
import dev.flier268.autofarmer.core.AutoFarmerEngine;
import dev.flier268.autofarmer.core.HarvestMode;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public class NeoForgeKeyPressListener {
    private final ClientKeyActions actions;
    private final KeyMapping keySwitch;
    private final KeyMapping keyModeChange;
    private final KeyMapping keyConfig;
    private final KeyMapping keyHarvest;
    private final KeyMapping keyPlant;
    private final KeyMapping keyFarmer;
    private final KeyMapping keySeed;
    private final KeyMapping keyFeed;
    private final KeyMapping keyFishing;
    private final KeyMapping keyBonemealing;

    public NeoForgeKeyPressListener(AutoFarmerEngine engine) {
        this.actions = new ClientKeyActions(engine);

        KeyMapping.Category categoryGeneral = KeyMapping.Category.MISC;
        KeyMapping.Category categorySwitchTo = KeyMapping.Category.GAMEPLAY;

        // Mode change defaults to H, the enable toggle to J and the config screen to K. Once
        // registered, all of them can be rebound by the player.
        this.keyModeChange = new KeyMapping(
            "key.general.modechange", InputConstants.Type.KEYSYM, InputConstants.KEY_H, categoryGeneral
        );
        this.keySwitch = new KeyMapping("key.general.switch", InputConstants.KEY_J, categoryGeneral);
        this.keyConfig = new KeyMapping("key.general.config", InputConstants.KEY_K, categoryGeneral);

        // Leave direct mode shortcuts unbound by default.
        this.keyHarvest = new KeyMapping("harvest", InputConstants.UNKNOWN.getValue(), categorySwitchTo);
        this.keyPlant = new KeyMapping("plant", InputConstants.UNKNOWN.getValue(), categorySwitchTo);
        this.keyFarmer = new KeyMapping("farmer", InputConstants.UNKNOWN.getValue(), categorySwitchTo);
        this.keySeed = new KeyMapping("seed", InputConstants.UNKNOWN.getValue(), categorySwitchTo);
        this.keyFeed = new KeyMapping("feed", InputConstants.UNKNOWN.getValue(), categorySwitchTo);
        this.keyFishing = new KeyMapping("fishing", InputConstants.UNKNOWN.getValue(), categorySwitchTo);
        this.keyBonemealing = new KeyMapping("bonemealing", InputConstants.UNKNOWN.getValue(), categorySwitchTo);
    }

    /**
     * Called from the mod event bus during RegisterKeyMappingsEvent. Each of the ten mappings
     * built in the constructor is registered here, so all of them appear in the controls screen.
     */
    public void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(keyModeChange);
        event.register(keySwitch);
        event.register(keyConfig);
        event.register(keyHarvest);
        event.register(keyPlant);
        event.register(keyFarmer);
        event.register(keySeed);
        event.register(keyFeed);
        event.register(keyFishing);
        event.register(keyBonemealing);
    }

    /**
     * Keys are checked in a fixed priority: the enable toggle first, then the config screen, then
     * one mode key. Each consumeClick takes a single queued press, and the early returns leave
     * other keys' presses queued. For example, pressing J and K together toggles on this tick and
     * opens the config screen on the next.
     */
    public void onProcessKey() {
        if (keySwitch.consumeClick()) {
            actions.toggleEnabled();
            return;
        }
        if (keyConfig.consumeClick()) {
            actions.openConfigScreen();
            return;
        }
        // The current sneaking state is handed to cycleMode, which decides how it affects the
        // cycle.
        if (keyModeChange.consumeClick()) {
            actions.cycleMode(isPlayerSneaking());
        } else if (keyHarvest.consumeClick()) {
            actions.switchTo(HarvestMode.HARVEST);
        } else if (keyPlant.consumeClick()) {
            actions.switchTo(HarvestMode.PLANT);
        } else if (keyFarmer.consumeClick()) {
            actions.switchTo(HarvestMode.FARMER);
        } else if (keySeed.consumeClick()) {
            actions.switchTo(HarvestMode.SEED);
        } else if (keyFeed.consumeClick()) {
            actions.switchTo(HarvestMode.FEED);
        } else if (keyFishing.consumeClick()) {
            actions.switchTo(HarvestMode.FISHING);
        } else if (keyBonemealing.consumeClick()) {
            actions.switchTo(HarvestMode.BONEMEALING);
        }
    }

    /**
     * Yields false when there is no client or no player, such as before a world is joined. In that
     * case cycleMode receives a non-sneaking value rather than failing on a null player.
     */
    private static boolean isPlayerSneaking() {
        Minecraft client = Minecraft.getInstance();
        return client != null && client.player != null && client.player.isShiftKeyDown();
    }

    private static Component text(String key) {
        return Component.translatable(key);
    }
}
