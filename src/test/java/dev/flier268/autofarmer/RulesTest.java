package dev.flier268.autofarmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import dev.flier268.autofarmer.adapter.BlockPos;
import dev.flier268.autofarmer.adapter.InteractionHand;
import dev.flier268.autofarmer.adapter.InventoryAdapter;
import dev.flier268.autofarmer.adapter.ItemStackView;
import dev.flier268.autofarmer.adapter.WorldView;
import dev.flier268.autofarmer.config.JsonConfigStore;
import dev.flier268.autofarmer.core.AutoFarmerConfig;
import dev.flier268.autofarmer.core.HarvestMode;
import dev.flier268.autofarmer.core.TaskManager;
import dev.flier268.autofarmer.minecraft.MinecraftCropCatalog;
import dev.flier268.autofarmer.minecraft.MinecraftWorldView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules the jobs rest on.
 */
class RulesTest {
    @Test
    void configFileFallsBackToDefaultsAndKeepsTheKeysBeforeABadOne(@TempDir Path dir) throws Exception {
        File file = dir.resolve(JsonConfigStore.FILE_NAME).toFile();
        JsonConfigStore store = new JsonConfigStore(file);
        assertEquals(4.0, store.load().workRangeMax());
        for (String text : List.of("", " \n", "{\"effect_radius\": ")) {
            Files.writeString(file.toPath(), text);
            assertEquals(4.0, store.load().workRangeMax());
        }
        Files.writeString(file.toPath(), "{\"effect_radius\": 6, \"fishingRodProtectionMode\": \"BAD\", \"frontTileOnly\": true}");
        AutoFarmerConfig config = store.load();
        assertEquals(6.0, config.workRangeMax());
        assertFalse(config.frontTileOnly());
        config.setTickSkip(5);
        store.save(config);
        assertEquals(5, store.load().tickSkip());
    }

    @Test
    void taskManagerRunsStepsInOrderAndASkipUsesATick() {
        List<String> moves = new ArrayList<>();
        InventoryAdapter inventory = new InventoryAdapter() {
            public int selectedHotbarSlot() {
                return 0;
            }

            public List<ItemStackView> mainStacks() {
                return List.of();
            }

            public void moveItemToHotbar(int inventorySlot, int hotbarSlot) {
                moves.add(inventorySlot + ">" + hotbarSlot);
            }

            public void moveItemToOffHand(int inventorySlot) {
                moves.add(inventorySlot + ">off");
            }
        };
        TaskManager tasks = new TaskManager();
        tasks.addMoveItem(9, 2);
        tasks.addTickSkip(2);
        tasks.addTickSkip(-1);
        tasks.addMoveItem(10, 2, InteractionHand.OFF_HAND);
        assertEquals(4, tasks.count());
        tasks.runATask(inventory);
        tasks.runATask(inventory);
        tasks.runATask(inventory);
        assertEquals(List.of("9>2"), moves);
        tasks.runATask(inventory);
        assertEquals(List.of("9>2", "10>off"), moves);
    }

    @Test
    void modesWrapAroundBothWays() {
        assertEquals(HarvestMode.BONEMEALING, HarvestMode.HARVEST.relative(-1));
        assertEquals(HarvestMode.PLANT, HarvestMode.BONEMEALING.relative(2));
    }

    @Test
    void onlyTheSecondBlockOfAColumnIsMature() {
        class_1937 world = new class_1937();
        for (int y = 64; y <= 66; y++) {
            world.method_8501(new class_2338(0, y, 0), class_2246.field_10424.method_9564());
        }
        WorldView view = new MinecraftWorldView(world);
        MinecraftCropCatalog catalog = new MinecraftCropCatalog();
        assertEquals(List.of(false, true, false), Stream.of(64, 65, 66).map(y -> new BlockPos(0, y, 0))
                .map(pos -> catalog.isCropMature(view, pos, view.blockStateAt(pos))).collect(Collectors.toList()));
    }
}
