package dev.flier268.autofarmer.client;

import dev.flier268.autofarmer.core.AutoFarmerEngine;
import dev.flier268.autofarmer.core.HarvestMode;

import net.minecraft.class_310;

/**
 * Handlers that key bindings route to the engine.
 */
public class ClientKeyActions {
    private final AutoFarmerEngine engine;

    public ClientKeyActions(AutoFarmerEngine engine) {
        this.engine = engine;
    }

    public void toggleEnabled() {
        engine.toggleEnabled();
    }

    public void openConfigScreen() {
        class_310.method_1551().method_1507(AutoFarmerConfigScreen.open(class_310.method_1551().field_1755));
    }

    /**
     * The first press only brings up the overlay. The mode changes only if the overlay was already
     * showing, so the user sees the list before it moves.
     */
    public void cycleMode(boolean reverse) {
        // Any nonzero remaining tick count counts as visible here.
        boolean overlayVisible = engine.overlayRemainingTick() != 0;
        engine.showOverlay();
        if (!overlayVisible) {
            return;
        }
        if (reverse) {
            engine.toPreviousMode();
        } else {
            engine.toNextMode();
        }
    }

    public void switchTo(HarvestMode mode) {
        engine.toSpecifiedMode(mode);
    }
}
