package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for the game's translatable text: the key is looked up in the mod's en_us.json and its
 * %s placeholders filled with the arguments.
 */
public final class class_2561 implements Component {
    private static final JsonObject LANG = new Gson().fromJson(new InputStreamReader(
            class_2561.class.getResourceAsStream("/assets/autofarmer/lang/en_us.json"), StandardCharsets.UTF_8), JsonObject.class);

    private final String key;
    private final Object[] args;

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public String getString() {
        String format = LANG.has(key) ? LANG.get(key).getAsString() : key;
        // Too few arguments make String.format throw here; the game shows the translation with
        // placeholders unfilled.
        return String.format(format, Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray());
    }
}
