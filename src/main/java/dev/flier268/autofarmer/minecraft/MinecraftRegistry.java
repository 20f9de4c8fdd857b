package dev.flier268.autofarmer.minecraft;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Block and item ids as strings, through the game's registries.
 */
final class MinecraftRegistry {
    private MinecraftRegistry() {
    }

    static String blockId(class_2248 block) {
        return class_7923.field_41175.method_10221(block).toString();
    }

    static String itemId(class_1792 item) {
        return class_7923.field_41178.method_10221(item).toString();
    }

    static class_1792 item(String itemId) {
        return class_7923.field_41178.method_63535(class_2960.method_60654(itemId));
    }
}
