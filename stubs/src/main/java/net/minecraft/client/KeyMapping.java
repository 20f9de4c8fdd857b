package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.class_304;

/**
 * Stand-in for a key binding under its Mojang name; in the game it is the same class as class_304.
 */
public class KeyMapping extends class_304 {
    public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
        this(name, code, category);
    }

    public KeyMapping(String name, int code, Category category) {
        super(name, code, null);
    }

    public boolean consumeClick() {
        return method_1436();
    }

    public enum Category {
        MISC,
        GAMEPLAY
    }
}
