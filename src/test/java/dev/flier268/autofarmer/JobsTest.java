package dev.flier268.autofarmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.flier268.autofarmer.config.JsonConfigStore;
import dev.flier268.autofarmer.core.AutoFarmerEngine;
import dev.flier268.autofarmer.core.HarvestMode;

import host.Start;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The jobs a player starts with a key, from the loader's start on the stand-in host.
 */
class JobsTest {
    private static final Path CONFIG = Path.of("config", JsonConfigStore.FILE_NAME);

    @BeforeEach
    void removeConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    private static AutoFarmerEngine engine() {
        return AutoFarmerRuntime.instance().engine();
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "neoforge"})
    void startLoadsTheModWhichHarvestsRipeWheatOnly(String loader) throws Exception {
        Start host = new Start(loader);
        host.step("key.general.switch");
        host.step("wait:4");
        assertEquals(class_2246.field_10124, host.block(1, 64, 0));
        assertEquals(class_2246.field_10293, host.block(-1, 64, 0));
        assertEquals(List.of("AutoFarmer: on"), host.player.chat);
    }

    @Test
    void toggleTurnsFarmingOffAgain() throws Exception {
        Start host = new Start("fabric");
        host.step("key.general.switch");
        host.step("key.general.switch");
        host.set(1, 64, 0, class_2246.field_10293, 7);
        host.step("wait:4");
        assertEquals(class_2246.field_10293, host.block(1, 64, 0));
        assertEquals(List.of("AutoFarmer: on", "AutoFarmer: off"), host.player.chat);
    }

    @Test
    void modeKeyShowsTheListFirstThenCyclesAndSneakingReverses() throws Exception {
        Start host = new Start("neoforge");
        host.step("key.general.modechange");
        assertEquals(HarvestMode.HARVEST, engine().mode());
        assertEquals(List.of("172,96 ffb0b0b0   Fishing", "172,106 ffb0b0b0   Bone meal", "172,116 ffffffff > Harvest",
                "172,126 ffb0b0b0   Plant", "172,136 ffb0b0b0   Farmer"), host.hud);
        host.step("key.general.modechange");
        assertEquals(HarvestMode.PLANT, engine().mode());
        host.step("sneak:on");
        host.step("key.general.modechange");
        assertEquals(HarvestMode.HARVEST, engine().mode());
        host.step("wait:40");
        assertEquals(List.of(), host.hud);
    }

    @Test
    void modeKeySwitchesStraightToItsMode() throws Exception {
        Start host = new Start("fabric");
        host.step("bonemealing");
        assertEquals(HarvestMode.BONEMEALING, engine().mode());
        assertEquals("172,116 ffffffff > Bone meal", host.hud.get(2));
    }

    @Test
    void configScreenSavesOnDoneAndTheEngineActsOnIt() throws Exception {
        Start host = new Start("fabric");
        host.step("key.general.config");
        class_437 screen = host.client.field_1755;
        class_4185 flowers = (class_4185) screen.children.get(0);
        flowers.method_25306();
        assertEquals("Flowers are weeds: true", flowers.method_25369().getString());
        ((class_342) screen.children.get(2)).method_1852("3");
        ((class_342) screen.children.get(7)).method_1852("abc");
        ((class_4185) screen.children.get(screen.children.size() - 1)).method_25306();
        assertNull(host.client.field_1755);
        JsonObject saved = JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject();
        assertTrue(saved.get("flowerISseed").getAsBoolean());
        assertEquals(3.0, saved.get("effect_radius").getAsDouble());
        assertEquals(1, saved.get("tick_skip").getAsInt());
        engine().toSpecifiedMode(HarvestMode.SEED);
        host.step("key.general.switch");
        host.step("wait:4");
        assertEquals(class_2246.field_10124, host.block(2, 64, -1));
    }
}
