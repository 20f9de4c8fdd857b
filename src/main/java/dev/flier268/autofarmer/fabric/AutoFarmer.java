/*
 * Client entry point that builds the runtime from a Fabric config store. It then wires the engine
 * into key handling, an end-of-tick hook and a HUD element drawn after the crosshair. The static
 * instance and runtime are set only in onInitializeClient, so engine() and reloadConfig() throw
 * NullPointerException if called earlier.
 */
package dev.flier268.autofarmer.fabric;

import dev.flier268.autofarmer.AutoFarmerRuntime;
import dev.flier268.autofarmer.client.ModeListHudRenderer;
import dev.flier268.autofarmer.core.AutoFarmerEngine;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_2960;

public class AutoFarmer implements ClientModInitializer {
    public final static String MOD_NAME = "autofarmer";
    public static AutoFarmer instance;
    private AutoFarmerRuntime runtime;
    private KeyPressListener keyPressListener;

    @Override
    public void onInitializeClient() {
        instance = this;
        // Must come first, because the listener and renderer below both take runtime.engine().
        runtime = AutoFarmerRuntime.initialize(new FabricConfigStore());
        // The constructor registers the key bindings and its own end-of-tick hook, before the
        // engine's hook registered below.
        keyPressListener = new KeyPressListener(runtime.engine());
        ModeListHudRenderer hudRenderer = new ModeListHudRenderer(runtime.engine());

        ClientTickEvents.END_CLIENT_TICK.register(client -> runtime.engine().onTick());
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.CROSSHAIR,
                class_2960.method_60655(MOD_NAME, "mode_list"),
                (context, tickCounter) -> hudRenderer.render(context)
        );
    }

    public AutoFarmerEngine engine() {
        return runtime.engine();
    }

    public void reloadConfig() {
        runtime.reloadConfig();
    }
}
