package net.minecraft;

/**
 * Stand-in for a key binding: the host presses it, and each press is taken once by method_1436.
 */
public class class_304 {
    private final String translationKey;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this(translationKey, code, category);
    }

    public class_304(String translationKey, int code, class_11900 category) {
        this.translationKey = translationKey;
    }

    public String method_1431() {
        return translationKey;
    }

    public void press() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /**
     * Key binding categories.
     */
    public enum class_11900 {
        field_62556,
        field_62558
    }
}
