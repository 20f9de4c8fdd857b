package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

/**
 * Stand-in for Fabric's client tick event: the host calls each listener at the end of a tick.
 */
public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick {
        void onEndTick(class_310 client);
    }

    public static final class Event {
        public final List<EndTick> listeners = new ArrayList<>();

        public void register(EndTick listener) {
            listeners.add(listener);
        }
    }
}
