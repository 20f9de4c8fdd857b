package net.minecraft.network.chat;

import net.minecraft.class_2561;

/**
 * Stand-in for text under its Mojang name; in the game it is the same type as class_2561.
 */
public interface Component {
    static Component translatable(String key) {
        return class_2561.method_43471(key);
    }
}
