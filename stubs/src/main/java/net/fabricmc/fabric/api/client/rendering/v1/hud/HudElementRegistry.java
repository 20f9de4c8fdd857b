package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_332;

/**
 * Stand-in for Fabric's HUD registry: keeps the elements, which the host draws each frame.
 */
public final class HudElementRegistry {
    public static final List<HudElement> ELEMENTS = new ArrayList<>();

    public static void attachElementAfter(class_2960 after, class_2960 id, HudElement element) {
        ELEMENTS.add(element);
    }

    public interface HudElement {
        void render(class_332 context, Object tickCounter);
    }
}
