/*
 * Wires the mod into NeoForge. It builds the shared runtime from a config store in the NeoForge
 * config directory, then hands the runtime's engine to a key listener and a HUD renderer. Key
 * mappings are registered on the mod event bus, while tick and HUD callbacks go on the global game
 * bus.
 */
package dev.flier268.autofarmer.neoforge;

import dev.flier268.autofarmer.AutoFarmerRuntime;
import dev.flier268.autofarmer.client.ModeListHudRenderer;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(AutoFarmerRuntime.MOD_ID)
public class NeoForgeAutoFarmer {
    private final AutoFarmerRuntime runtime;
    private final NeoForgeKeyPressListener keyPressListener;
    private final ModeListHudRenderer hudRenderer;

    public NeoForgeAutoFarmer(IEventBus modEventBus) {
        this.runtime = AutoFarmerRuntime.initialize(new NeoForgeConfigStore());
        this.keyPressListener = new NeoForgeKeyPressListener(runtime.engine());
        this.hudRenderer = new ModeListHudRenderer(runtime.engine());

        modEventBus.addListener(keyPressListener::registerKeys);
        NeoForge.EVENT_BUS.addListener(this::onClientTick);
        NeoForge.EVENT_BUS.addListener(this::onRenderHud);
    }

    /**
     * The engine runs before keys are read, so a key press handled this tick reaches the engine on
     * the next tick.
     */
    private void onClientTick(ClientTickEvent.Post event) {
        runtime.engine().onTick();
        keyPressListener.onProcessKey();
    }

    private void onRenderHud(RenderGuiEvent.Post event) {
        hudRenderer.render(event.getGuiGraphics());
    }
}
