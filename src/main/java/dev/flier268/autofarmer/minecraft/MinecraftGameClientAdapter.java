/*
 * Connects the engine's GameClientAdapter to the running game client. It fetches the client
 * singleton on each call and wraps the current player and world in a new MinecraftPlayerView
 * whenever player() is asked. Every action goes through one shared MinecraftInteractionAdapter.
 */
package dev.flier268.autofarmer.minecraft;

import dev.flier268.autofarmer.adapter.GameClientAdapter;
import dev.flier268.autofarmer.adapter.InteractionAdapter;
import dev.flier268.autofarmer.adapter.PlayerView;

import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Looks the client up on every call, since the player and world only exist while a world is
 * joined; player() is null until then.
 */
public class MinecraftGameClientAdapter implements GameClientAdapter {
    private final InteractionAdapter interactions = new MinecraftInteractionAdapter();

    @Override
    public PlayerView player() {
        class_310 client = class_310.method_1551();
        // Both the player and the world must be present. If either is missing, there is no view.
        if (client.field_1724 == null || client.field_1687 == null) {
            return null;
        }
        return new MinecraftPlayerView(client.field_1724, client.field_1687);
    }

    @Override
    public InteractionAdapter interactions() {
        return interactions;
    }

    @Override
    public long worldTime() {
        class_1937 world = class_310.method_1551().field_1687;
        // Outside a world, the time is 0.
        return world == null ? 0 : world.method_8510();
    }

    @Override
    public void sendMessage(String translationKey, Object... args) {
        class_310 client = class_310.method_1551();
        // With no player, the message is dropped.
        if (client.field_1724 != null) {
            client.field_1724.method_7353(class_2561.method_43469(translationKey, args), false);
        }
    }
}
