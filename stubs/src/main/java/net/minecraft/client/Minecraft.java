package net.minecraft.client;

import net.minecraft.class_1657;
import net.minecraft.class_310;

/**
 * Stand-in for the game client under its Mojang name: a view of class_310's current player.
 */
public class Minecraft {
    public final class_1657 player = class_310.method_1551().field_1724;

    public static Minecraft getInstance() {
        return new Minecraft();
    }
}
