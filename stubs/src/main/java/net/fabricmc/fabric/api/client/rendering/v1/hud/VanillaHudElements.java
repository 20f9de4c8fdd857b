package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_2960;

/**
 * Stand-in for the ids of the game's HUD layers.
 */
public final class VanillaHudElements {
    public static final class_2960 CROSSHAIR = class_2960.method_60655("minecraft", "crosshair");
}
