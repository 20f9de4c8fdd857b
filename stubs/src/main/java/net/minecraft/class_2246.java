package net.minecraft;

/**
 * Stand-in for the game's blocks, those the mod and the host name.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10382 = new class_2404("water");
    public static final class_2248 field_10566 = new class_2248("dirt");
    public static final class_2248 field_10219 = new class_2248("grass_block");
    public static final class_2248 field_10362 = new class_2248("farmland");
    public static final class_2248 field_10293 = new class_2302("wheat", class_3481.field_20341);
    public static final class_2248 field_9974 = new class_2421("nether_wart");
    public static final class_2248 field_16999 = new class_3830("sweet_berry_bush");
    public static final class_2248 field_10424 = new class_2248("sugar_cane");
    public static final class_2248 field_10211 = new class_2248("bamboo");
    public static final class_2248 field_9993 = new class_2393("kelp");
    public static final class_2248 field_10463 = new class_4864("kelp_plant");
    /**
     * A plain block here with no age or facing, while the game's cocoa has both and bone meal
     * grows it.
     */
    public static final class_2248 field_10302 = new class_2248("cocoa");
    public static final class_2248 field_10306 = new class_2248("jungle_log");
    public static final class_2248 field_10479 = new class_2261("short_grass");
    public static final class_2248 field_10182 = new class_2261("dandelion", class_3481.field_20339);
}
