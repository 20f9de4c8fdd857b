package dev.flier268.autofarmer.minecraft;

import dev.flier268.autofarmer.adapter.Direction;
import dev.flier268.autofarmer.adapter.InventoryAdapter;
import dev.flier268.autofarmer.adapter.ItemStackView;
import dev.flier268.autofarmer.adapter.PlayerView;
import dev.flier268.autofarmer.adapter.WorldView;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class MinecraftPlayerView implements PlayerView {
    private final class_1657 player;
    private final class_1937 world;

    public MinecraftPlayerView(class_1657 player, class_1937 world) {
        this.player = player;
        this.world = world;
    }

    @Override
    public WorldView world() {
        return new MinecraftWorldView(world);
    }

    @Override
    public InventoryAdapter inventory() {
        return new MinecraftInventoryAdapter(player);
    }

    @Override
    public ItemStackView mainHandStack() {
        return new MinecraftItemStackView(player.method_6047());
    }

    @Override
    public ItemStackView offHandStack() {
        return new MinecraftItemStackView(player.method_6079());
    }

    @Override
    public void clearMainHand() {
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
    }

    @Override
    public void clearOffHand() {
        player.method_6122(class_1268.field_5810, class_1799.field_8037);
    }

    @Override
    public void decrementMainHand() {
        player.method_6047().method_7934(1);
    }

    @Override
    public void decrementOffHand() {
        player.method_6079().method_7934(1);
    }

    @Override
    public double x() {
        return player.method_23317();
    }

    @Override
    public double y() {
        return player.method_23318();
    }

    @Override
    public double z() {
        return player.method_23321();
    }

    @Override
    public double eyeY() {
        return player.method_23320();
    }

    @Override
    public double blockInteractionRange() {
        return player.method_55754();
    }

    @Override
    public Direction horizontalFacing() {
        return MinecraftAdapters.fromMinecraft(player.method_5735());
    }

    /**
     * True while the cast hook has something on the line.
     */
    @Override
    public boolean hasFishingBite() {
        return player.field_7513 != null && player.field_7513.field_23232;
    }
}
