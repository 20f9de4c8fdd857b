package dev.flier268.autofarmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.flier268.autofarmer.core.AutoFarmerConfig;
import dev.flier268.autofarmer.core.AutoFarmerEngine;
import dev.flier268.autofarmer.core.FishingRodProtectionMode;
import dev.flier268.autofarmer.core.HarvestMode;
import dev.flier268.autofarmer.core.SeedRefillMode;

import host.Start;

import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3830;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Each mode on the host's farm, started through Fabric and enabled in that mode.
 */
class ModesTest {
    private static final class_2248 AIR = class_2246.field_10124;
    private static final class_2248 WHEAT = class_2246.field_10293;

    private Start host;
    private final AutoFarmerConfig config = new AutoFarmerConfig();

    private void start(HarvestMode mode, Consumer<AutoFarmerConfig> settings) throws Exception {
        host = new Start("fabric");
        config.setTickSkip(0);
        settings.accept(config);
        AutoFarmerEngine engine = AutoFarmerRuntime.instance().engine();
        engine.setConfig(config);
        engine.toSpecifiedMode(mode);
        engine.toggleEnabled();
    }

    private class_1799 slot(int slot) {
        return host.player.method_31548().method_5438(slot);
    }

    private int age(int x, int y, int z) {
        return host.world.method_8320(new class_2338(x, y, z)).method_11654(class_2302.field_10835);
    }

    private void ripeWheat(int x, int y, int z) {
        host.set(x, y - 1, z, class_2246.field_10362, 0);
        host.set(x, y, z, WHEAT, 7);
    }

    @Test
    void harvestBreaksRipeCropsPicksBerriesAndTakesAColumnsSecondBlock() throws Exception {
        start(HarvestMode.HARVEST, settings -> { });
        host.set(2, 64, 1, class_2246.field_10424, 0);
        host.set(2, 65, 1, class_2246.field_10424, 0);
        host.step("wait:10");
        assertEquals(AIR, host.block(1, 64, 0));
        assertEquals(WHEAT, host.block(-1, 64, 0));
        assertEquals(1, host.world.method_8320(new class_2338(-2, 64, 1)).method_11654(class_3830.field_17000));
        assertEquals(class_2246.field_10424, host.block(2, 64, 1));
        assertEquals(AIR, host.block(2, 65, 1));
    }

    @ParameterizedTest
    @EnumSource(SeedRefillMode.class)
    void plantSowsEmptyFarmlandAndRefillsTheEmptiedHand(SeedRefillMode refill) throws Exception {
        start(HarvestMode.PLANT, settings -> settings.setSeedRefillMode(refill));
        class_1799 marked = new class_1799(class_1802.field_8317, 16);
        marked.components.add(class_9334.field_49628);
        host.player.method_31548().method_5447(0, new class_1799(class_1802.field_8317, 1));
        host.player.method_31548().method_5447(9, marked);
        host.player.method_31548().method_5447(10, new class_1799(class_1802.field_8317, 16));
        host.set(1, 64, 0, AIR, 0);
        host.step("wait:6");
        assertEquals(WHEAT, host.block(0, 64, 1));
        assertEquals(WHEAT, host.block(1, 64, 0));
        assertEquals(refill == SeedRefillMode.SAME, slot(9) == marked);
    }

    @Test
    void farmerHarvestsThenReplants() throws Exception {
        start(HarvestMode.FARMER, settings -> { });
        host.step("wait:6");
        assertEquals(0, age(1, 64, 0));
        assertEquals(0, age(0, 64, 1));
        assertEquals(2, age(-1, 64, 0));
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void seedClearsGrassAndFlowersOnlyWhenTheyCount(boolean flowerIsSeed) throws Exception {
        start(HarvestMode.SEED, settings -> settings.setFlowerIsSeed(flowerIsSeed));
        host.step("wait:6");
        assertEquals(AIR, host.block(0, 64, -1));
        assertEquals(flowerIsSeed, host.block(2, 64, -1) == AIR);
    }

    @Test
    void feedFeedsEachAnimalOnceAndShearsTheSheep() throws Exception {
        start(HarvestMode.FEED, settings -> { });
        host.step("slot:3");
        host.step("wait:6");
        assertTrue(host.sheep.method_6479() && host.cow.method_6479());
        assertEquals(6, slot(3).method_7947());
        host.step("slot:2");
        host.step("wait:2");
        assertTrue(host.sheep.sheared);
        assertEquals(1, slot(2).method_7947());
    }

    @Test
    void fishingReelsInOnABiteAndCastsAgainASecondLater() throws Exception {
        start(HarvestMode.FISHING, settings -> { });
        host.step("slot:4");
        host.client.field_1761.method_2919(host.player, class_1268.field_5808);
        host.step("bite");
        host.step("wait:1");
        assertNull(host.player.field_7513);
        assertEquals(1, slot(4).method_7919());
        host.step("wait:19");
        assertNull(host.player.field_7513);
        host.step("wait:2");
        assertNotNull(host.player.field_7513);
    }

    @ParameterizedTest
    @EnumSource(FishingRodProtectionMode.class)
    void aWornRodIsSwitchedOrFarmingStops(FishingRodProtectionMode protection) throws Exception {
        start(HarvestMode.FISHING, settings -> settings.setFishingRodProtectionMode(protection));
        host.step("slot:4");
        slot(4).method_7974(63);
        class_1799 spare = new class_1799(class_1802.field_8378);
        host.player.method_31548().method_5447(12, spare);
        host.step("wait:3");
        assertEquals(protection == FishingRodProtectionMode.SWITCH, slot(4) == spare);
        assertEquals(protection == FishingRodProtectionMode.STOP,
                host.player.chat.contains("AutoFarmer: off, the fishing rod is about to break"));
    }

    @Test
    void boneMealGrowsAYoungCropAndUsesOneItem() throws Exception {
        start(HarvestMode.BONEMEALING, settings -> { });
        host.step("slot:1");
        host.step("wait:1");
        assertEquals(3, age(-1, 64, 0));
        assertEquals(7, slot(1).method_7947());
    }

    @Test
    void frontTileOnlyWorksTheColumnAhead() throws Exception {
        start(HarvestMode.SEED, settings -> settings.setFrontTileOnly(true));
        host.player.facing = class_2350.field_11035;
        host.step("wait:4");
        assertEquals(class_2246.field_10479, host.block(0, 64, -1));
        host.player.facing = class_2350.field_11043;
        host.step("wait:1");
        assertEquals(AIR, host.block(0, 64, -1));
    }

    @Test
    void heightsRangeLimitAndReachBoundTheArea() throws Exception {
        start(HarvestMode.HARVEST, settings -> settings.setHeightRangeUp(0));
        ripeWheat(0, 65, 2);
        ripeWheat(4, 64, 4);
        ripeWheat(3, 64, 0);
        host.step("wait:10");
        assertEquals(WHEAT, host.block(0, 65, 2));
        assertEquals(WHEAT, host.block(4, 64, 4));
        assertEquals(AIR, host.block(3, 64, 0));
        ripeWheat(3, 64, 0);
        config.setLimitWorkRange(true);
        host.step("wait:2");
        assertEquals(WHEAT, host.block(3, 64, 0));
    }

    @Test
    void tickSkipIdlesBetweenActions() throws Exception {
        start(HarvestMode.HARVEST, settings -> settings.setTickSkip(3));
        host.step("wait:4");
        assertEquals(1, host.client.field_1761.log.size());
        host.step("wait:1");
        assertEquals(2, host.client.field_1761.log.size());
    }
}
