package dev.flier268.autofarmer.minecraft;

import net.minecraft.class_2302;
import net.minecraft.class_2393;
import net.minecraft.class_2421;
import net.minecraft.class_3830;

/**
 * Block classes whose items are planted as seeds: crops, nether wart, sweet berry bushes and kelp.
 */
final class MinecraftPlantableBlocks {
    private MinecraftPlantableBlocks() {
    }

    static boolean isPlantableCropBlockClass(Class<?> blockClass) {
        return class_2302.class.isAssignableFrom(blockClass)
                || class_2421.class.isAssignableFrom(blockClass)
                || class_3830.class.isAssignableFrom(blockClass)
                || class_2393.class.isAssignableFrom(blockClass);
    }
}
