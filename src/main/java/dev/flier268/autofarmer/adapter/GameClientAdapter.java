package dev.flier268.autofarmer.adapter;

/**
 * Entry point from the engine into the running game client.
 */
public interface GameClientAdapter {
    PlayerView player();

    InteractionAdapter interactions();

    long worldTime();

    void sendMessage(String translationKey, Object... args);
}
