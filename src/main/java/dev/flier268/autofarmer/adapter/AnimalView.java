package dev.flier268.autofarmer.adapter;

/**
 * An animal as the engine sees it: the bounds of its box.
 */
public interface AnimalView {
    double minX();

    double minY();

    double minZ();

    double maxX();

    double maxY();

    double maxZ();
}
