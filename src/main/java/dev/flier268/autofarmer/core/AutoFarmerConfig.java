/*
 * Plain holder for the settings that the engine and the config screen read and write. Each getter
 * returns its field and each setter assigns it with no range check, so whatever the screen parses
 * is stored as is. The engine keeps one instance until setConfig hands it another.
 */
package dev.flier268.autofarmer.core;

/**
 * Mutable settings; a new instance holds the defaults of a fresh install.
 */
public class AutoFarmerConfig {
    private boolean flowerIsSeed = false;
    /**
     * Horizontal block radius around the feet. The engine truncates it to an int, so 4.7 acts as
     * 4.
     */
    private double workRangeMax = 4;
    /**
     * When set, the radius is the smaller of workRangeMax and workRangeLimit. For example, 4 and 2
     * give 2.
     */
    private boolean limitWorkRange = false;
    private double workRangeLimit = 2;
    /**
     * Idle ticks the engine queues after each tick that reaches its mode switch.
     */
    private int tickSkip = 1;
    /**
     * When set, fishing never uses a rod with at most one use left and applies
     * fishingRodProtectionMode instead.
     */
    private boolean keepFishingRodAlive = true;
    private FishingRodProtectionMode fishingRodProtectionMode = FishingRodProtectionMode.SWITCH;
    /**
     * Restricts the work area to the single column one step ahead in the facing direction.
     */
    private boolean frontTileOnly = false;
    /**
     * Levels above the feet that the work area and the feeding box include. heightRangeDown does
     * the same below.
     */
    private int heightRangeUp = 1;
    private int heightRangeDown = 1;
    /**
     * Lets planting queue a move of matching seeds into an emptied hand, as chosen by
     * seedRefillMode.
     */
    private boolean refillSeeds = true;
    private SeedRefillMode seedRefillMode = SeedRefillMode.SAME;

    public boolean flowerIsSeed() {
        return flowerIsSeed;
    }

    public void setFlowerIsSeed(boolean flowerIsSeed) {
        this.flowerIsSeed = flowerIsSeed;
    }

    public double workRangeMax() {
        return workRangeMax;
    }

    public void setWorkRangeMax(double workRangeMax) {
        this.workRangeMax = workRangeMax;
    }

    public boolean limitWorkRange() {
        return limitWorkRange;
    }

    public void setLimitWorkRange(boolean limitWorkRange) {
        this.limitWorkRange = limitWorkRange;
    }

    public double workRangeLimit() {
        return workRangeLimit;
    }

    public void setWorkRangeLimit(double workRangeLimit) {
        this.workRangeLimit = workRangeLimit;
    }

    public int tickSkip() {
        return tickSkip;
    }

    public void setTickSkip(int tickSkip) {
        this.tickSkip = tickSkip;
    }

    public boolean keepFishingRodAlive() {
        return keepFishingRodAlive;
    }

    public void setKeepFishingRodAlive(boolean keepFishingRodAlive) {
        this.keepFishingRodAlive = keepFishingRodAlive;
    }

    public FishingRodProtectionMode fishingRodProtectionMode() {
        return fishingRodProtectionMode;
    }

    public void setFishingRodProtectionMode(FishingRodProtectionMode fishingRodProtectionMode) {
        this.fishingRodProtectionMode = fishingRodProtectionMode;
    }

    public boolean frontTileOnly() {
        return frontTileOnly;
    }

    public void setFrontTileOnly(boolean frontTileOnly) {
        this.frontTileOnly = frontTileOnly;
    }

    public int heightRangeUp() {
        return heightRangeUp;
    }

    public void setHeightRangeUp(int heightRangeUp) {
        this.heightRangeUp = heightRangeUp;
    }

    public int heightRangeDown() {
        return heightRangeDown;
    }

    public void setHeightRangeDown(int heightRangeDown) {
        this.heightRangeDown = heightRangeDown;
    }

    public boolean refillSeeds() {
        return refillSeeds;
    }

    public void setRefillSeeds(boolean refillSeeds) {
        this.refillSeeds = refillSeeds;
    }

    public SeedRefillMode seedRefillMode() {
        return seedRefillMode;
    }

    public void setSeedRefillMode(SeedRefillMode seedRefillMode) {
        this.seedRefillMode = seedRefillMode;
    }
}
