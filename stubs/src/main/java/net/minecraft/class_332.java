package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the draw context: records each text drawn as "x,y color text".
 */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25303(class_327 renderer, String text, int x, int y, int color) {
        drawn.add(x + "," + y + " " + Integer.toHexString(color) + " " + text);
    }
}
