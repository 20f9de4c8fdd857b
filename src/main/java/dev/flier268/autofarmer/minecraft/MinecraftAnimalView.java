/*
 * Exposes a game animal entity's bounding box to the engine through AnimalView.
 */
package dev.flier268.autofarmer.minecraft;

import dev.flier268.autofarmer.adapter.AnimalView;

import net.minecraft.class_1429;
import net.minecraft.class_238;

public class MinecraftAnimalView implements AnimalView {
    private final class_1429 entity;

    public MinecraftAnimalView(class_1429 entity) {
        this.entity = entity;
    }

    /**
     * Package-private so other classes in this package can reach the wrapped entity.
     */
    class_1429 entity() {
        return entity;
    }

    @Override
    public double minX() {
        return box().field_1323;
    }

    @Override
    public double minY() {
        return box().field_1322;
    }

    @Override
    public double minZ() {
        return box().field_1321;
    }

    @Override
    public double maxX() {
        return box().field_1320;
    }

    @Override
    public double maxY() {
        return box().field_1325;
    }

    @Override
    public double maxZ() {
        return box().field_1324;
    }

    /**
     * The box is fetched again on every call, so each bound reflects the entity's current box. The
     * six getters can read different boxes if the box changes between calls.
     */
    private class_238 box() {
        return entity.method_5829();
    }
}
