/*
 * Drives automated farming on every client tick. onTick counts the overlay down first. While the
 * engine is enabled and a player exists, it either runs one queued inventory task or builds the
 * reachable work area and dispatches on the mode. Block modes scan that area nearest first and act
 * on the first match, while feeding and fishing work from the held item. Seed refills and rod
 * swaps are queued on the TaskManager and run on later ticks. Each tick that reaches the mode
 * switch then queues tick_skip idle ticks.
 */
package dev.flier268.autofarmer.core;

import dev.flier268.autofarmer.adapter.AnimalView;
import dev.flier268.autofarmer.adapter.BlockPos;
import dev.flier268.autofarmer.adapter.BlockStateView;
import dev.flier268.autofarmer.adapter.BoxArea;
import dev.flier268.autofarmer.adapter.CropCatalog;
import dev.flier268.autofarmer.adapter.Direction;
import dev.flier268.autofarmer.adapter.GameClientAdapter;
import dev.flier268.autofarmer.adapter.HitTarget;
import dev.flier268.autofarmer.adapter.InteractionHand;
import dev.flier268.autofarmer.adapter.InventoryAdapter;
import dev.flier268.autofarmer.adapter.ItemKey;
import dev.flier268.autofarmer.adapter.ItemStackView;
import dev.flier268.autofarmer.adapter.PlayerView;
import dev.flier268.autofarmer.adapter.Vec3;
import dev.flier268.autofarmer.adapter.WorldView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Runs the current harvest mode against the game through the adapters. Each tick does either one
 * queued inventory step or at most one action, followed by tick_skip idle ticks.
 */
public class AutoFarmerEngine {
    /**
     * About two seconds at 20 ticks a second.
     */
    private static final int OVERLAY_TICKS = 40;
    /**
     * World ticks between reeling in and casting again, about a second.
     */
    private static final long RECAST_DELAY = 20;
    private static final Direction[] SIDES = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};

    private final GameClientAdapter client;
    private final CropCatalog catalog;
    /**
     * Holds queued inventory moves and idle ticks. While it has any, onTick does nothing else.
     */
    private final TaskManager taskManager = new TaskManager();
    /**
     * Replaced as a whole by setConfig, so each method reads the current settings on every call.
     */
    private AutoFarmerConfig config;
    private boolean enabled;
    private HarvestMode mode = HarvestMode.HARVEST;
    /**
     * Ticks left to show the mode overlay. It keeps counting down while the engine is disabled.
     */
    private int overlayRemainingTick;
    /**
     * Item and hand of the last planting, which refillSeeds uses to decide whether and where to
     * refill. It is null until something is planted.
     */
    private ItemKey lastPlanted;
    private InteractionHand lastPlantedHand;
    /**
     * World time of the next cast, or -1 when none is due.
     */
    private long castAt = -1;

    public AutoFarmerEngine(GameClientAdapter client, CropCatalog catalog, AutoFarmerConfig config) {
        this.client = client;
        this.catalog = catalog;
        this.config = config;
    }

    public void setConfig(AutoFarmerConfig config) {
        this.config = config;
    }

    public HarvestMode mode() {
        return mode;
    }

    public int overlayRemainingTick() {
        return overlayRemainingTick;
    }

    public void showOverlay() {
        overlayRemainingTick = OVERLAY_TICKS;
    }

    public void toNextMode() {
        // Unlike toSpecifiedMode, cycling does not start the overlay.
        mode = mode.relative(1);
    }

    public void toPreviousMode() {
        mode = mode.relative(-1);
    }

    public void toSpecifiedMode(HarvestMode mode) {
        this.mode = mode;
        showOverlay();
    }

    public void toggleEnabled() {
        enabled = !enabled;
        client.sendMessage(enabled ? "autofarmer.message.enabled" : "autofarmer.message.disabled");
    }

    public void onTick() {
        if (overlayRemainingTick > 0) {
            overlayRemainingTick--;
        }
        PlayerView player = client.player();
        // The overlay countdown comes first so it keeps running while the engine is disabled or
        // outside a world.
        if (!enabled || player == null) {
            return;
        }
        // A queued task uses the whole tick, so farming resumes only after the queue is empty.
        if (taskManager.count() > 0) {
            taskManager.runATask(player.inventory());
            return;
        }
        List<BlockPos> area = workArea(player);
        switch (mode) {
            case HARVEST -> harvest(player, area);
            case PLANT -> plant(player, area);
            case FARMER -> {
                // FARMER plants only on ticks where nothing ripe was found, so one tick never does
                // both.
                if (!harvest(player, area)) {
                    plant(player, area);
                }
            }
            case SEED -> clearWeeds(player, area);
            case FEED -> feed(player);
            case FISHING -> fish(player);
            case BONEMEALING -> boneMeal(player, area);
        }
        // Added even when the mode found nothing to do, so an empty scan also waits before the
        // next one.
        taskManager.addTickSkip(config.tickSkip());
    }

    private boolean harvest(PlayerView player, List<BlockPos> area) {
        WorldView world = player.world();
        // The area is sorted nearest first, so the closest mature crop is chosen.
        BlockPos pos = find(area, p -> catalog.isCropMature(world, p, world.blockStateAt(p)));
        if (pos == null) {
            return false;
        }
        // Berries are picked so the bush stays; every other ripe crop is broken.
        if (catalog.isSweetBerryBush(world.blockStateAt(pos))) {
            click(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
        } else {
            client.interactions().attackBlock(pos, Direction.UP);
        }
        return true;
    }

    private void clearWeeds(PlayerView player, List<BlockPos> area) {
        WorldView world = player.world();
        BlockPos pos = find(area, p -> {
            BlockStateView state = world.blockStateAt(p);
            // Flowers count as weeds only when flowerIsSeed is set.
            return catalog.isWeedBlock(state) || (config.flowerIsSeed() && catalog.isFlowerBlock(state));
        });
        if (pos != null) {
            client.interactions().attackBlock(pos, Direction.UP);
        }
    }

    private void plant(PlayerView player, List<BlockPos> area) {
        // The main hand is preferred. If neither hand holds seeds or cocoa, the tick goes to a
        // possible refill instead of planting.
        InteractionHand hand = hand(player, stack -> catalog.isSeed(stack) || catalog.isCocoa(stack));
        if (hand == null) {
            refillSeeds(player);
            return;
        }
        WorldView world = player.world();
        ItemStackView stack = stack(player, hand);
        // Cocoa goes on the side of a jungle log. The first log in distance order that has a side
        // block able to take the cocoa is clicked on that side.
        if (catalog.isCocoa(stack)) {
            for (BlockPos log : area) {
                if (!catalog.isJungleLog(world.blockStateAt(log))) {
                    continue;
                }
                for (Direction side : SIDES) {
                    if (catalog.canPlantIn(world.blockStateAt(log.offset(side)), stack)) {
                        plantAt(player, hand, stack, log, side);
                        return;
                    }
                }
            }
            return;
        }
        // A spot must accept the seed, stand on suitable ground and have no kelp below it. The
        // click then goes on the top face of the block underneath.
        BlockPos spot = find(area, p -> catalog.canPlantIn(world.blockStateAt(p), stack)
                && catalog.canPlantOn(stack, world, p) && !catalog.isKelp(world.blockStateAt(p.down())));
        if (spot != null) {
            plantAt(player, hand, stack, spot.down(), Direction.UP);
        }
    }

    private void plantAt(PlayerView player, InteractionHand hand, ItemStackView stack, BlockPos pos, Direction side) {
        // Recorded before the click so refillSeeds knows what to look for once the stack is used
        // up.
        lastPlanted = stack.key();
        lastPlantedHand = hand;
        click(player, hand, pos, side);
    }

    /**
     * Once the hand that last planted is empty, queues a move of a matching main-inventory stack
     * into it: SAME matches the last planted item, ANY takes any seed.
     */
    private void refillSeeds(PlayerView player) {
        // A refill is considered only after a planting has been recorded and that hand is now
        // empty. A hand still holding anything is left alone.
        if (!config.refillSeeds() || lastPlanted == null || !stack(player, lastPlantedHand).isEmpty()) {
            return;
        }
        InventoryAdapter inventory = player.inventory();
        List<ItemStackView> stacks = inventory.mainStacks();
        // Scans from slot 0 upward and queues only the first match, so the lowest matching slot is
        // used.
        for (int slot = 0; slot < stacks.size(); slot++) {
            ItemStackView candidate = stacks.get(slot);
            boolean matches = config.seedRefillMode() == SeedRefillMode.SAME
                    ? sameItem(candidate.key(), lastPlanted) : catalog.isSeed(candidate);
            if (matches) {
                taskManager.addMoveItem(slot, inventory.selectedHotbarSlot(), lastPlantedHand);
                return;
            }
        }
    }

    /**
     * ItemKey has no equals, so its fields are compared here.
     */
    private static boolean sameItem(ItemKey a, ItemKey b) {
        return a.itemId().equals(b.itemId()) && a.damage() == b.damage() && a.hasCustomData() == b.hasCustomData();
    }

    /**
     * Shears go to shearable animals first; otherwise the held item is fed, and feeding uses it up
     * one at a time.
     */
    private void feed(PlayerView player) {
        ItemStackView held = player.mainHandStack();
        if (held.isEmpty()) {
            return;
        }
        BlockPos feet = feet(player);
        int radius = radius();
        // The box reaches radius blocks each way plus one on the max side so it covers whole
        // blocks. For example, feet x 10 and radius 4 give x from 6 to 15.
        BoxArea box = new BoxArea(feet.x() - radius, feet.y() - config.heightRangeDown(), feet.z() - radius,
                feet.x() + radius + 1, feet.y() + config.heightRangeUp() + 1, feet.z() + radius + 1);
        Collection<AnimalView> animals = catalog.shearTargets(player.world(), held.itemId(), box);
        // Shear targets depend on the held item. When none are found, the same item is tried as
        // feed.
        boolean shearing = !animals.isEmpty();
        if (!shearing) {
            animals = catalog.feedTargets(player.world(), held, box);
        }
        // Only animals whose box centre lies within interaction range of the eyes count, and the
        // nearest of them gets the interaction.
        animals.stream()
                .filter(animal -> distance(player, centre(animal)) <= player.blockInteractionRange())
                .min(Comparator.comparingDouble(animal -> distance(player, centre(animal))))
                .ifPresent(animal -> {
                    client.interactions().interactEntity(player, InteractionHand.MAIN_HAND, animal);
                    if (!shearing) {
                        player.decrementMainHand();
                    }
                });
    }

    private void fish(PlayerView player) {
        ItemStackView rod = player.mainHandStack();
        if (!catalog.isRod(rod)) {
            return;
        }
        // A worn rod is never reeled or cast. The tick goes to protection instead.
        if (config.keepFishingRodAlive() && worn(rod)) {
            protectRod(player);
            return;
        }
        long now = client.worldTime();
        // A bite reels in and schedules a recast RECAST_DELAY world ticks later. Without a bite,
        // the recast fires once that time is reached and castAt is cleared, so while castAt is -1
        // no cast is made.
        if (player.hasFishingBite()) {
            client.interactions().interactItem(player, player.world());
            castAt = now + RECAST_DELAY;
        } else if (castAt >= 0 && now >= castAt) {
            client.interactions().interactItem(player, player.world());
            castAt = -1;
        }
    }

    /**
     * A rod with one use left would break on the next reel.
     */
    private static boolean worn(ItemStackView rod) {
        // For example, max damage 64 with damage 63 leaves 1, so the rod counts as worn.
        return rod.maxDamage() - rod.damage() <= 1;
    }

    private void protectRod(PlayerView player) {
        InventoryAdapter inventory = player.inventory();
        // SWITCH queues a swap of the first unworn rod in the main inventory into the selected
        // hotbar slot.
        if (config.fishingRodProtectionMode() == FishingRodProtectionMode.SWITCH) {
            List<ItemStackView> stacks = inventory.mainStacks();
            for (int slot = 0; slot < stacks.size(); slot++) {
                if (catalog.isRod(stacks.get(slot)) && !worn(stacks.get(slot))) {
                    taskManager.addMoveItem(slot, inventory.selectedHotbarSlot());
                    return;
                }
            }
        }
        // Reached under STOP, or under SWITCH when no spare rod exists. Farming turns off and the
        // player is told.
        enabled = false;
        client.sendMessage("autofarmer.message.rodProtection");
    }

    /**
     * The game client leaves bone meal in the hand, so one item is taken here.
     */
    private void boneMeal(PlayerView player, List<BlockPos> area) {
        InteractionHand hand = hand(player, catalog::isBoneMeal);
        if (hand == null) {
            return;
        }
        WorldView world = player.world();
        BlockPos pos = find(area, p -> catalog.isBoneMealTarget(world, p, world.blockStateAt(p)));
        if (pos != null) {
            click(player, hand, pos, Direction.UP);
            if (hand == InteractionHand.MAIN_HAND) {
                player.decrementMainHand();
            } else {
                player.decrementOffHand();
            }
        }
    }

    /**
     * Blocks around the feet within the radius and heights whose centre the player can reach,
     * nearest first; with frontTileOnly only the column one step ahead.
     */
    private List<BlockPos> workArea(PlayerView player) {
        BlockPos feet = feet(player);
        List<BlockPos> columns = new ArrayList<>();
        if (config.frontTileOnly()) {
            columns.add(feet.offset(player.horizontalFacing()));
        } else {
            int radius = radius();
            // For example, radius 2 gives 5 by 5, or 25 columns. With default heights each column
            // has 3 levels, giving 75 candidates before the reach filter.
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    columns.add(new BlockPos(feet.x() + dx, feet.y(), feet.z() + dz));
                }
            }
        }
        List<BlockPos> area = new ArrayList<>();
        for (BlockPos column : columns) {
            for (int dy = -config.heightRangeDown(); dy <= config.heightRangeUp(); dy++) {
                BlockPos pos = new BlockPos(column.x(), column.y() + dy, column.z());
                // Distance runs from the eyes to the block centre, so blocks at the corners of the
                // square can fall outside reach.
                if (distance(player, centre(pos)) <= player.blockInteractionRange()) {
                    area.add(pos);
                }
            }
        }
        area.sort(Comparator.comparingDouble(pos -> distance(player, centre(pos))));
        return area;
    }

    private int radius() {
        // The minimum is taken before truncation. For example, a limit of 2.9 against a max of 4
        // gives a radius of 2.
        return (int) (config.limitWorkRange() ? Math.min(config.workRangeMax(), config.workRangeLimit()) : config.workRangeMax());
    }

    private void click(PlayerView player, InteractionHand hand, BlockPos pos, Direction side) {
        // The hit point is the centre of the clicked face, as computed by face().
        client.interactions().interactBlock(player, player.world(), hand, new HitTarget(face(pos, side), side, pos));
    }

    private static BlockPos find(List<BlockPos> area, Predicate<BlockPos> test) {
        // Returns null when nothing matches, which every caller treats as nothing to do.
        return area.stream().filter(test).findFirst().orElse(null);
    }

    private static InteractionHand hand(PlayerView player, Predicate<ItemStackView> test) {
        if (test.test(player.mainHandStack())) {
            return InteractionHand.MAIN_HAND;
        }
        return test.test(player.offHandStack()) ? InteractionHand.OFF_HAND : null;
    }

    private static ItemStackView stack(PlayerView player, InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? player.mainHandStack() : player.offHandStack();
    }

    private static BlockPos feet(PlayerView player) {
        // floor rather than a plain cast, so negative coordinates land in the right block. For
        // example, x -0.3 gives -1, where a cast would give 0.
        return new BlockPos((int) Math.floor(player.x()), (int) Math.floor(player.y()), (int) Math.floor(player.z()));
    }

    private static Vec3 centre(BlockPos pos) {
        return new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
    }

    private static Vec3 face(BlockPos pos, Direction side) {
        Vec3 centre = centre(pos);
        // Half a block from the centre along the side's step. For example, UP on block (0, 64, 0)
        // gives (0.5, 65.0, 0.5).
        return new Vec3(centre.x() + side.dx() / 2.0, centre.y() + side.dy() / 2.0, centre.z() + side.dz() / 2.0);
    }

    private static Vec3 centre(AnimalView animal) {
        return new Vec3((animal.minX() + animal.maxX()) / 2, (animal.minY() + animal.maxY()) / 2, (animal.minZ() + animal.maxZ()) / 2);
    }

    private static double distance(PlayerView player, Vec3 point) {
        double dx = point.x() - player.x();
        // Measured from eye height, not from the feet.
        double dy = point.y() - player.eyeY();
        double dz = point.z() - player.z();
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
