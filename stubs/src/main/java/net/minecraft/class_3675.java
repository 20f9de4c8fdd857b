package net.minecraft;

/**
 * Stand-in for the input utilities: only the key type.
 */
public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
