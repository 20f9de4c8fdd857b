package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a screen: the client hands it its size and runs init, which adds the widgets.
 */
public class class_437 {
    public final List<class_339> children = new ArrayList<>();
    protected final class_2561 title;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    /**
     * Adds to one list only, where the game's screen also tracks the widget as drawable and
     * selectable.
     */
    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
