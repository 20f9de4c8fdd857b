/*
 * Keeps only the message, with no place, size or drawing.
 */
package net.minecraft;

/**
 * Stand-in for a widget: its message.
 */
public class class_339 {
    private class_2561 message;

    protected class_339(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }
}
