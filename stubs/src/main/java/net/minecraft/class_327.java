package net.minecraft;

/**
 * Stand-in for the text renderer; the draw context records the text it is handed.
 */
public class class_327 {
}
