package com.mojang.blaze3d.platform;

/**
 * Stand-in for the input constants: the key codes and key type the mod names.
 */
public final class InputConstants {
    public static final int KEY_H = 72;
    public static final int KEY_J = 74;
    public static final int KEY_K = 75;
    public static final Key UNKNOWN = new Key(-1);

    public enum Type {
        KEYSYM
    }

    public record Key(int getValue) {
    }
}
