/*
 * Holds a first-in, first-out queue of pending inventory moves and delay steps, and runs one entry
 * per runATask call. Move entries call the given InventoryAdapter. Skip entries are removed
 * without any action, so N skips delay the next queued move by N calls.
 */
package dev.flier268.autofarmer.core;

import dev.flier268.autofarmer.adapter.InteractionHand;
import dev.flier268.autofarmer.adapter.InventoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class TaskManager {
    private final List<Line> taskList = new ArrayList<>();

    private enum Command {
        MOVE_ITEM,
        SKIP_TICK
    }

    private static final class Line {
        private final Command command;
        private final int slotNumber;
        private final int currentHotbarSlot;
        private final InteractionHand hand;

        private Line(Command command, int slotNumber, int currentHotbarSlot, InteractionHand hand) {
            this.command = command;
            this.slotNumber = slotNumber;
            this.currentHotbarSlot = currentHotbarSlot;
            this.hand = hand;
        }
    }

    public void addMoveItem(int slotNumber, int currentHotbarSlot) {
        addMoveItem(slotNumber, currentHotbarSlot, InteractionHand.MAIN_HAND);
    }

    public void addMoveItem(int slotNumber, int currentHotbarSlot, InteractionHand hand) {
        taskList.add(new Line(Command.MOVE_ITEM, slotNumber, currentHotbarSlot, hand));
    }

    /**
     * Adds skipTick separate placeholder entries rather than one counted entry, and zero or a
     * negative value adds nothing. With 3, the next three runATask calls each drop one entry and
     * do nothing.
     */
    public void addTickSkip(int skipTick) {
        for (int i = 0; i < skipTick; i++) {
            taskList.add(new Line(Command.SKIP_TICK, 0, 0, InteractionHand.MAIN_HAND));
        }
    }

    /**
     * Skip entries are counted too, so a nonzero result can mean that only delays are pending.
     */
    public int count() {
        return taskList.size();
    }

    /**
     * An empty queue returns at once. Otherwise the head entry is removed before it runs, so a
     * move that fails is not retried. OFF_HAND moves ignore currentHotbarSlot, and any other hand
     * value goes to the hotbar.
     */
    public void runATask(InventoryAdapter inventory) {
        if (taskList.isEmpty()) {
            return;
        }

        Line line = taskList.remove(0);

        if (line.command == Command.MOVE_ITEM) {
            if (line.hand == InteractionHand.OFF_HAND) {
                inventory.moveItemToOffHand(line.slotNumber);
            } else {
                inventory.moveItemToHotbar(line.slotNumber, line.currentHotbarSlot);
            }
        }
    }
}
