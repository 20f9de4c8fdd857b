package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/**
 * Stand-in for NeoForge's game event bus, a real bus; the host makes a new one for each load.
 */
public final class NeoForge {
    public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
