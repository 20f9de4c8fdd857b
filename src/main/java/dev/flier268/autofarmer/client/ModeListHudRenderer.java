package dev.flier268.autofarmer.client;

import dev.flier268.autofarmer.core.AutoFarmerEngine;
import dev.flier268.autofarmer.core.HarvestMode;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Draws the current harvest mode with two neighbours on each side near the screen centre while the
 * overlay timer runs.
 */
public class ModeListHudRenderer {
    /**
     * Alpha byte 0xFF, so both colours are fully opaque.
     */
    private static final int CURRENT_COLOR = 0xFFFFFFFF;
    private static final int NEIGHBOR_COLOR = 0xFFB0B0B0;

    private final AutoFarmerEngine engine;

    public ModeListHudRenderer(AutoFarmerEngine engine) {
        this.engine = engine;
    }

    public void render(class_332 context) {
        if (!shouldRender()) {
            return;
        }
        class_310 client = class_310.method_1551();
        // field_1772 is passed to every draw call below, so nothing is drawn without it.
        if (client == null || client.field_1772 == null) {
            return;
        }

        // Example: a 320x240 scaled screen gives x = 172 and y = 96, with the current mode drawn
        // at y 116.
        int x = scaledWidth(client) / 2 + 12;
        int y = scaledHeight(client) / 2 - 24;
        renderLines(context, client, x, y);
    }

    private boolean shouldRender() {
        return engine.overlayRemainingTick() > 0;
    }

    private static int scaledWidth(class_310 client) {
        return client.method_22683().method_4486();
    }

    private static int scaledHeight(class_310 client) {
        return client.method_22683().method_4502();
    }

    /**
     * Five rows 10 pixels apart, with the current mode in the middle row at y + 20.
     */
    private void renderLines(class_332 context, class_310 client, int x, int y) {
        HarvestMode mode = engine.mode();
        context.method_25303(client.field_1772, label(mode.relative(-2), false), x, y, NEIGHBOR_COLOR);
        context.method_25303(client.field_1772, label(mode.relative(-1), false), x, y + 10, NEIGHBOR_COLOR);
        context.method_25303(client.field_1772, label(mode, true), x, y + 20, CURRENT_COLOR);
        context.method_25303(client.field_1772, label(mode.relative(1), false), x, y + 30, NEIGHBOR_COLOR);
        context.method_25303(client.field_1772, label(mode.relative(2), false), x, y + 40, NEIGHBOR_COLOR);
    }

    /**
     * Neighbours get two spaces where the current mode gets "> ", so all labels stay aligned.
     */
    private static String label(HarvestMode mode, boolean current) {
        return (current ? "> " : "  ") + translate(mode.translationKey());
    }

    private static String translate(String key) {
        return text(key).getString();
    }

    private static class_2561 text(String key) {
        return class_2561.method_43471(key);
    }
}
