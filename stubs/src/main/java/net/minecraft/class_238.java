package net.minecraft;

/**
 * Stand-in for an axis-aligned box.
 */
public class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    /**
     * Stores corners as given; the game's box sorts each axis into min and max.
     */
    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_1323 = minX;
        field_1322 = minY;
        field_1321 = minZ;
        field_1320 = maxX;
        field_1325 = maxY;
        field_1324 = maxZ;
    }

    public boolean method_994(class_238 other) {
        return field_1323 < other.field_1320 && field_1320 > other.field_1323
                && field_1322 < other.field_1325 && field_1325 > other.field_1322
                && field_1321 < other.field_1324 && field_1324 > other.field_1321;
    }
}
