package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the client's interaction manager. It does what the game's client does with each
 * action, and keeps a line per action it received.
 */
public class class_636 {
    public final List<String> log = new ArrayList<>();

    private static class_1937 world() {
        return class_310.method_1551().field_1687;
    }

    /**
     * Breaks the block.
     */
    public void method_2910(class_2338 pos, class_2350 side) {
        log.add("attack " + world().method_8320(pos).method_26204() + " at " + pos);
        world().method_8501(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Picks a ripe berry bush, grows a block with bone meal, or places a block item's block on the
     * clicked face and takes one from the stack.
     */
    public void method_2896(class_1657 player, class_1268 hand, class_3965 hit) {
        class_2338 pos = hit.method_17777();
        class_2680 state = world().method_8320(pos);
        class_1799 stack = player.method_5998(hand);
        log.add("use " + stack.method_7909() + " on " + state.method_26204() + " at " + pos + " " + hit.method_17780());
        if (state.method_26204() == class_2246.field_16999 && state.method_11654(class_3830.field_17000) == 3) {
            world().method_8501(pos, state.method_11657(class_3830.field_17000, 1));
        } else if (stack.method_7909() == class_1802.field_8324) {
            if (state.method_26204() instanceof class_2256 fertilizable && fertilizable.method_9651(world(), pos, state)) {
                fertilizable.method_9652(world(), pos, state);
            }
        } else if (stack.method_7909() instanceof class_1747 blockItem) {
            class_2338 target = pos.method_10093(hit.method_17780());
            if (world().method_8320(target).method_26204() == class_2246.field_10124) {
                world().method_8501(target, blockItem.method_7711().method_9564());
                stack.method_7934(1);
            }
        }
    }

    /**
     * Shears shear a sheep; an animal's food puts it in love.
     */
    public void method_2905(class_1657 player, class_1297 entity, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        log.add("use " + stack.method_7909() + " on " + entity.getClass().getSimpleName());
        if (entity instanceof class_1472 sheep && stack.method_7909() == class_1802.field_8868) {
            sheep.sheared = true;
        } else if (entity instanceof class_1429 animal && animal.method_6481(stack) && animal.method_6482()) {
            animal.loveTicks = 600;
        }
    }

    /**
     * A rod casts, or reels in at the cost of one use.
     */
    public void method_2919(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        log.add("use " + stack.method_7909());
        if (stack.method_7909() == class_1802.field_8378) {
            if (player.field_7513 == null) {
                player.field_7513 = new class_1536();
            } else {
                player.field_7513 = null;
                stack.method_7974(stack.method_7919() + 1);
            }
        }
    }

    /**
     * A SWAP click swaps the clicked slot (main rows 9-35, hotbar 36-44) with the hotbar slot or,
     * for button 40, the off hand.
     */
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
        log.add("swap slot " + slot + " with " + button);
        class_1661 inventory = player.method_31548();
        int index = slot >= 36 ? slot - 36 : slot;
        class_1799 clicked = inventory.method_5438(index);
        inventory.method_5447(index, inventory.method_5438(button));
        inventory.method_5447(button, clicked);
    }
}
