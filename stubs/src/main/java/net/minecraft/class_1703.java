package net.minecraft;

/**
 * Stand-in for a screen handler: its sync id.
 */
public class class_1703 {
    public int field_7763;
}
