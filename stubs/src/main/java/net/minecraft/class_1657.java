package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the player: its hands are the selected hotbar slot and slot 40 of its inventory;
 * chat messages sent to it are kept.
 */
public class class_1657 extends class_1297 {
    public final List<String> chat = new ArrayList<>();
    public final class_1703 field_7498 = new class_1703();
    public class_1536 field_7513;
    private final class_1661 inventory = new class_1661();

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_6047() {
        return inventory.method_5438(inventory.selectedSlot);
    }

    public class_1799 method_6079() {
        return inventory.method_5438(40);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.field_5808 ? inventory.selectedSlot : 40, stack);
    }

    public double method_23320() {
        return method_23318() + 1.62;
    }

    public double method_55754() {
        return 4.5;
    }

    /**
     * Ignores overlay and only records the text; the game shows an overlay message above the
     * hotbar, not in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        chat.add(message.getString());
    }
}
