package net.minecraft;

/**
 * Stand-in for the game client (MinecraftClient): one instance holding the player, world,
 * interaction manager, open screen, text renderer and window that the host sets up.
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1657 field_1724;
    public class_1937 field_1687;
    public class_636 field_1761;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041(320, 240);

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Opens the screen (null closes it), running its init at the window's scaled size.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
    }
}
