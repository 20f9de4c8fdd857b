package net.neoforged.neoforge.client.event;

import net.minecraft.class_332;
import net.neoforged.bus.api.Event;

/**
 * Stand-in for NeoForge's HUD render events; the graphics is the game's draw context.
 */
public abstract class RenderGuiEvent extends Event {
    private final class_332 graphics;

    protected RenderGuiEvent(class_332 graphics) {
        this.graphics = graphics;
    }

    public class_332 getGuiGraphics() {
        return graphics;
    }

    public static class Post extends RenderGuiEvent {
        public Post(class_332 graphics) {
            super(graphics);
        }
    }
}
