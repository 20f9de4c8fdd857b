/*
 * Answers the engine's block, item and animal questions against game blocks, items and entities.
 * Block questions unwrap MinecraftBlockStateView, and item questions compare registry id strings
 * through MinecraftRegistry. Another view type, a null stack or an empty stack yields false or an
 * empty result. Animal searches convert the BoxArea, query the world for entities inside it and
 * wrap each match in MinecraftAnimalView. isSeed and canPlantOn share cropBlock, and the weed and
 * bone meal checks share isTaggedCrop, so editing those helpers shifts several answers at once.
 */
package dev.flier268.autofarmer.minecraft;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import dev.flier268.autofarmer.adapter.AnimalView;
import dev.flier268.autofarmer.adapter.BlockPos;
import dev.flier268.autofarmer.adapter.BlockStateView;
import dev.flier268.autofarmer.adapter.BoxArea;
import dev.flier268.autofarmer.adapter.CropCatalog;
import dev.flier268.autofarmer.adapter.ItemStackView;
import dev.flier268.autofarmer.adapter.WorldView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1429;
import net.minecraft.class_1472;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2302;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3830;
import net.minecraft.class_4864;
import net.minecraft.class_4865;

public class MinecraftCropCatalog implements CropCatalog {
    /**
     * Maps an item to the entity classes it is used on, and holds a single entry. A Multimap
     * returns an empty collection for an unmapped item, so shearTargets finds nothing for any
     * other item id.
     */
    private static final Multimap<class_1792, Class<? extends class_1429>> SHEAR_MAP = ArrayListMultimap.create();

    static {
        SHEAR_MAP.put(class_1802.field_8868, class_1472.class);
    }

    @Override
    public boolean isWeedBlock(BlockStateView state) {
        if (!(state instanceof MinecraftBlockStateView minecraftState)) {
            return false;
        }
        class_2680 rawState = minecraftState.state();
        class_2248 block = rawState.method_26204();
        // A weed is any class_2261, class_4864 or class_4865 block that is not tagged as a flower,
        // so blocks accepted by isProtectedCropBlock are never reported as weeds.
        return isPlantBlock(block) && !isFlowerBlock(rawState) && !isProtectedCropBlock(block);
    }

    @Override
    public boolean isFlowerBlock(BlockStateView state) {
        return state instanceof MinecraftBlockStateView minecraftState && isFlowerBlock(minecraftState.state());
    }

    @Override
    public boolean isCropMature(WorldView world, BlockPos pos, BlockStateView state) {
        if (!(world instanceof MinecraftWorldView minecraftWorld) || !(state instanceof MinecraftBlockStateView minecraftState)) {
            return false;
        }
        class_2680 rawState = minecraftState.state();
        class_2248 block = rawState.method_26204();

        // Cases are tried in order and the first matching block decides. Any block not listed is
        // never mature.
        if (block instanceof class_2302 crop) {
            return crop.method_9825(rawState);
        } else if (block == class_2246.field_16999) {
            // field_16999 is mature only at exactly 3. field_9974 below needs its class_2421
            // property at 3 or more.
            return rawState.method_11654(class_3830.field_17000) == 3;
        } else if (block == class_2246.field_9974) {
            return (block instanceof class_2421) && rawState.method_11654(class_2421.field_11306) >= 3;
        } else if (block == class_2246.field_10424 || block == class_2246.field_10211
                || block == class_2246.field_9993 || block == class_2246.field_10463) {
            // Column plants count as mature when this block is the second one of its column
            class_2248 down = minecraftWorld.world().method_8320(MinecraftAdapters.toMinecraft(pos.down())).method_26204();
            class_2248 down2 = minecraftWorld.world().method_8320(MinecraftAdapters.toMinecraft(pos.down(2))).method_26204();
            // Example: take three matching blocks at y 64 to 66. At y 65, down (64) matches and
            // down2 (63) does not, so the block is mature. At y 66, down2 also matches, giving
            // false. At y 64, down does not match, giving false.
            return (down == class_2246.field_10424 && down2 != class_2246.field_10424)
                    || (down == class_2246.field_10211 && down2 != class_2246.field_10211)
                    || (down == class_2246.field_10463 && down2 != class_2246.field_10463);
        }
        return false;
    }

    @Override
    public boolean isSweetBerryBush(BlockStateView state) {
        return state instanceof MinecraftBlockStateView minecraftState
                && minecraftState.state().method_26204() == class_2246.field_16999;
    }

    @Override
    public boolean isBoneMeal(ItemStackView stack) {
        return isItem(stack, class_1802.field_8324);
    }

    @Override
    public boolean isBoneMealTarget(WorldView world, BlockPos pos, BlockStateView state) {
        if (!(state instanceof MinecraftBlockStateView minecraftState)) {
            return false;
        }
        class_2248 block = minecraftState.state().method_26204();
        // The state's own isFertilizable answer and isBoneMealCropBlock must both agree.
        return state.isFertilizable(world, pos) && isBoneMealCropBlock(block);
    }

    @Override
    public boolean isSeed(ItemStackView stack) {
        return cropBlock(stack) != null;
    }

    @Override
    public boolean isCocoa(ItemStackView stack) {
        return isItem(stack, class_1802.field_8116);
    }

    @Override
    public boolean canPlantIn(BlockStateView state, ItemStackView stack) {
        // Stacks of field_17532 need stationary water, and every other stack needs air.
        if (isItem(stack, class_1802.field_17532)) {
            return state.isStationaryWater();
        }
        return state.isAir();
    }

    @Override
    public boolean isKelp(BlockStateView state) {
        return state instanceof MinecraftBlockStateView minecraftState
                && minecraftState.state().method_26204() == class_2246.field_9993;
    }

    @Override
    public boolean canPlantOn(ItemStackView stack, WorldView world, BlockPos pos) {
        class_2248 cropBlock = cropBlock(stack);
        if (cropBlock == null || !(world instanceof MinecraftWorldView minecraftWorld)) {
            return false;
        }
        // Asks the crop block's default state, not the state at pos, whether it can stand there. A
        // non-seed stack or a non-Minecraft world gives false.
        return cropBlock.method_9564().method_26184(minecraftWorld.world(), MinecraftAdapters.toMinecraft(pos));
    }

    @Override
    public boolean isJungleLog(BlockStateView state) {
        return state instanceof MinecraftBlockStateView minecraftState
                && minecraftState.state().method_26204() == class_2246.field_10306;
    }

    @Override
    public boolean isRod(ItemStackView stack) {
        return isItem(stack, class_1802.field_8378);
    }

    @Override
    public Collection<AnimalView> shearTargets(WorldView world, String itemId, BoxArea area) {
        return findTargets(world, itemId, area, SHEAR_MAP, true);
    }

    @Override
    public Collection<AnimalView> feedTargets(WorldView world, ItemStackView stack, BoxArea area) {
        return findFeedTargets(world, stack, area);
    }

    /**
     * Looks up the item by id, then collects entities in the area for each class mapped to it.
     * With shearing true, only class_1472 animals pass, and only when method_6109 and method_6629
     * are both false. With shearing false, the second filter applies to every animal of the mapped
     * types.
     */
    private Collection<AnimalView> findTargets(WorldView world, String itemId, BoxArea area,
                                               Multimap<class_1792, Class<? extends class_1429>> map,
                                               boolean shearing) {
        if (!(world instanceof MinecraftWorldView minecraftWorld)) {
            return Collections.emptyList();
        }
        class_1792 item = MinecraftRegistry.item(itemId);
        Collection<Class<? extends class_1429>> targetTypes = map.get(item);
        List<AnimalView> animals = new ArrayList<>();
        for (Class<? extends class_1429> type : targetTypes) {
            animals.addAll(minecraftWorld.world().method_8390(type, MinecraftAdapters.toMinecraft(area), animal -> {
                if (shearing && animal instanceof class_1472 sheep) {
                    return !sheep.method_6109() && !sheep.method_6629();
                }
                return !shearing && animal.method_5618() >= 0 && !animal.method_6479();
            }).stream().map(MinecraftAnimalView::new).collect(Collectors.toList()));
        }
        return animals;
    }

    /**
     * Rejects the input both before and after conversion, because itemStack can return an empty
     * game stack. Each class_1429 in the area is then tested with that one converted stack.
     */
    private Collection<AnimalView> findFeedTargets(WorldView world, ItemStackView stack, BoxArea area) {
        if (!(world instanceof MinecraftWorldView minecraftWorld) || stack == null || stack.isEmpty()) {
            return Collections.emptyList();
        }
        class_1799 itemStack = itemStack(stack);
        if (itemStack == null || itemStack.method_7960()) {
            return Collections.emptyList();
        }
        return minecraftWorld.world().method_8390(class_1429.class, MinecraftAdapters.toMinecraft(area), animal ->
                animal.method_6481(itemStack) && animal.method_5618() >= 0 && animal.method_6482())
                .stream().map(MinecraftAnimalView::new).collect(Collectors.toList());
    }

    private boolean isItem(ItemStackView stack, class_1792 item) {
        return stack != null && !stack.isEmpty() && stack.itemId().equals(MinecraftRegistry.itemId(item));
    }

    private class_1792 item(ItemStackView stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return MinecraftRegistry.item(stack.itemId());
    }

    /**
     * Game-backed views hand over their own stack. Other views get a new one-item stack from the
     * registry, or field_8037 when no item is found.
     */
    private class_1799 itemStack(ItemStackView stack) {
        if (stack instanceof MinecraftItemStackView minecraftStack) {
            return minecraftStack.stack();
        }
        class_1792 item = item(stack);
        return item == null ? class_1799.field_8037 : new class_1799(item);
    }

    /**
     * Returns null for null, empty or non-block items, since instanceof fails on null. Otherwise
     * the block counts only if its runtime class passes MinecraftPlantableBlocks or it carries the
     * class_3481.field_20341 tag.
     */
    private class_2248 cropBlock(ItemStackView stack) {
        class_1792 item = item(stack);
        if (!(item instanceof class_1747 blockItem)) {
            return null;
        }
        class_2248 block = blockItem.method_7711();
        return MinecraftPlantableBlocks.isPlantableCropBlockClass(block.getClass()) || isTaggedCrop(block) ? block : null;
    }

    private boolean isPlantBlock(class_2248 block) {
        if (block instanceof class_2261) {
            return true;
        }
        return block instanceof class_4864 || block instanceof class_4865;
    }

    private boolean isFlowerBlock(class_2680 state) {
        return state.method_26164(class_3481.field_20339);
    }

    /**
     * This list differs from isBoneMealCropBlock. field_9974 appears only here, while field_10302,
     * field_9993 and field_10463 appear only there, so edit each list on its own.
     */
    private boolean isProtectedCropBlock(class_2248 block) {
        return isTaggedCrop(block)
                || block instanceof class_2302
                || block == class_2246.field_16999
                || block == class_2246.field_9974
                || block == class_2246.field_10424
                || block == class_2246.field_10211;
    }

    private boolean isBoneMealCropBlock(class_2248 block) {
        return isTaggedCrop(block)
                || block instanceof class_2302
                || block == class_2246.field_16999
                || block == class_2246.field_10302
                || block == class_2246.field_10424
                || block == class_2246.field_10211
                || block == class_2246.field_9993
                || block == class_2246.field_10463;
    }

    /**
     * An IllegalStateException from the tag query is treated as untagged, so callers get false
     * instead of an exception.
     */
    private boolean isTaggedCrop(class_2248 block) {
        try {
            return block.method_9564().method_26164(class_3481.field_20341);
        } catch (IllegalStateException ignored) {
            return false;
        }
    }
}
