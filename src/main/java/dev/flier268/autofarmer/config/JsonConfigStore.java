package dev.flier268.autofarmer.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import dev.flier268.autofarmer.core.AutoFarmerConfig;
import dev.flier268.autofarmer.core.FishingRodProtectionMode;
import dev.flier268.autofarmer.core.SeedRefillMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads and writes the config as pretty-printed JSON. The key strings below are the on-disk
 * format, so renaming one makes existing files lose that setting.
 */
public class JsonConfigStore implements ConfigStore {
    public static final String FILE_NAME = "AutoFarmer.json";

    private static final String FLOWER_IS_SEED = "flowerISseed";
    /**
     * Stored under this name but loaded into workRangeMax.
     */
    private static final String EFFECT_RADIUS = "effect_radius";
    private static final String LIMIT_WORK_RANGE = "limitWorkRange";
    private static final String WORK_RANGE_LIMIT = "workRangeLimit";
    private static final String TICK_SKIP = "tick_skip";
    private static final String KEEP_FISHING_ROD_ALIVE = "keepFishingRodAlive";
    private static final String FISHING_ROD_PROTECTION_MODE = "fishingRodProtectionMode";
    private static final String FRONT_TILE_ONLY = "frontTileOnly";
    private static final String HEIGHT_RANGE_UP = "heightRangeUp";
    private static final String HEIGHT_RANGE_DOWN = "heightRangeDown";
    private static final String REFILL_SEEDS = "refillSeeds";
    private static final String SEED_REFILL_MODE = "seedRefillMode";

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final File configFile;

    public JsonConfigStore(File configFile) {
        this.configFile = configFile;
    }

    @Override
    public AutoFarmerConfig load() {
        // Every missing or unreadable value falls back to the defaults of a new AutoFarmerConfig.
        AutoFarmerConfig config = new AutoFarmerConfig();
        try {
            if (!Files.exists(configFile.toPath())) {
                return config;
            }
            String jsonStr = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
            // A blank file also ends up at the null check below, because Gson returns null for it.
            if (jsonStr.isEmpty()) {
                return config;
            }
            JsonObject jsonObject = GSON.fromJson(jsonStr, JsonObject.class);
            if (jsonObject == null) {
                return config;
            }

            // Each key is optional, and an absent key keeps its default. Keys are applied in this
            // order, so when one fails, earlier keys keep their file values and later ones keep
            // defaults.
            if (jsonObject.has(FLOWER_IS_SEED)) {
                config.setFlowerIsSeed(jsonObject.getAsJsonPrimitive(FLOWER_IS_SEED).getAsBoolean());
            }
            if (jsonObject.has(EFFECT_RADIUS)) {
                config.setWorkRangeMax(jsonObject.getAsJsonPrimitive(EFFECT_RADIUS).getAsDouble());
            }
            if (jsonObject.has(LIMIT_WORK_RANGE)) {
                config.setLimitWorkRange(jsonObject.getAsJsonPrimitive(LIMIT_WORK_RANGE).getAsBoolean());
            }
            if (jsonObject.has(WORK_RANGE_LIMIT)) {
                config.setWorkRangeLimit(jsonObject.getAsJsonPrimitive(WORK_RANGE_LIMIT).getAsDouble());
            }
            if (jsonObject.has(TICK_SKIP)) {
                config.setTickSkip(jsonObject.getAsJsonPrimitive(TICK_SKIP).getAsInt());
            }
            if (jsonObject.has(KEEP_FISHING_ROD_ALIVE)) {
                config.setKeepFishingRodAlive(jsonObject.getAsJsonPrimitive(KEEP_FISHING_ROD_ALIVE).getAsBoolean());
            }
            if (jsonObject.has(FISHING_ROD_PROTECTION_MODE)) {
                // valueOf throws on an unknown constant name, so renaming FishingRodProtectionMode
                // or SeedRefillMode constants breaks older files from this key on.
                config.setFishingRodProtectionMode(FishingRodProtectionMode.valueOf(jsonObject.getAsJsonPrimitive(FISHING_ROD_PROTECTION_MODE).getAsString()));
            }
            if (jsonObject.has(FRONT_TILE_ONLY)) {
                config.setFrontTileOnly(jsonObject.getAsJsonPrimitive(FRONT_TILE_ONLY).getAsBoolean());
            }
            if (jsonObject.has(HEIGHT_RANGE_UP)) {
                config.setHeightRangeUp(jsonObject.getAsJsonPrimitive(HEIGHT_RANGE_UP).getAsInt());
            }
            if (jsonObject.has(HEIGHT_RANGE_DOWN)) {
                config.setHeightRangeDown(jsonObject.getAsJsonPrimitive(HEIGHT_RANGE_DOWN).getAsInt());
            }
            if (jsonObject.has(REFILL_SEEDS)) {
                config.setRefillSeeds(jsonObject.getAsJsonPrimitive(REFILL_SEEDS).getAsBoolean());
            }
            if (jsonObject.has(SEED_REFILL_MODE)) {
                config.setSeedRefillMode(SeedRefillMode.valueOf(jsonObject.getAsJsonPrimitive(SEED_REFILL_MODE).getAsString()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return config;
    }

    @Override
    public AutoFarmerConfig save(AutoFarmerConfig config) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(FLOWER_IS_SEED, config.flowerIsSeed());
        jsonObject.addProperty(EFFECT_RADIUS, config.workRangeMax());
        jsonObject.addProperty(LIMIT_WORK_RANGE, config.limitWorkRange());
        jsonObject.addProperty(WORK_RANGE_LIMIT, config.workRangeLimit());
        jsonObject.addProperty(TICK_SKIP, config.tickSkip());
        jsonObject.addProperty(KEEP_FISHING_ROD_ALIVE, config.keepFishingRodAlive());
        // Enums are written by name() to match valueOf in load().
        jsonObject.addProperty(FISHING_ROD_PROTECTION_MODE, config.fishingRodProtectionMode().name());
        jsonObject.addProperty(FRONT_TILE_ONLY, config.frontTileOnly());
        jsonObject.addProperty(HEIGHT_RANGE_UP, config.heightRangeUp());
        jsonObject.addProperty(HEIGHT_RANGE_DOWN, config.heightRangeDown());
        jsonObject.addProperty(REFILL_SEEDS, config.refillSeeds());
        jsonObject.addProperty(SEED_REFILL_MODE, config.seedRefillMode().name());

        try {
            File parent = configFile.getParentFile();
            // A bare file name has no parent, so there is no directory to create.
            if (parent != null) {
                Files.createDirectories(parent.toPath());
            }
            // Creates the file or truncates an existing one before writing.
            try (PrintWriter out = new PrintWriter(configFile)) {
                out.println(GSON.toJson(jsonObject));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return config;
    }
}
