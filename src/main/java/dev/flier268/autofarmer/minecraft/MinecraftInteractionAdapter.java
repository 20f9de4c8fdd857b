/*
 * Turns engine actions into calls on the client's interaction manager. Positions, faces, hit
 * points and hands are converted through MinecraftAdapters, and each call acts as the client's
 * current player.
 */
package dev.flier268.autofarmer.minecraft;

import dev.flier268.autofarmer.adapter.AnimalView;
import dev.flier268.autofarmer.adapter.BlockPos;
import dev.flier268.autofarmer.adapter.Direction;
import dev.flier268.autofarmer.adapter.HitTarget;
import dev.flier268.autofarmer.adapter.InteractionAdapter;
import dev.flier268.autofarmer.adapter.InteractionHand;
import dev.flier268.autofarmer.adapter.PlayerView;
import dev.flier268.autofarmer.adapter.WorldView;

import net.minecraft.class_1268;
import net.minecraft.class_310;
import net.minecraft.class_3965;

/**
 * Sends each action through the client's interaction manager as the client's own player.
 */
public class MinecraftInteractionAdapter implements InteractionAdapter {
    @Override
    public void attackBlock(BlockPos pos, Direction side) {
        class_310.method_1551().field_1761.method_2910(MinecraftAdapters.toMinecraft(pos), MinecraftAdapters.toMinecraft(side));
    }

    @Override
    public void interactBlock(PlayerView player, WorldView world, InteractionHand hand, HitTarget target) {
        class_310 client = class_310.method_1551();
        // The game's block hit is built from the target's point, face and block position.
        class_3965 hit = new class_3965(MinecraftAdapters.toMinecraft(target.point()), MinecraftAdapters.toMinecraft(target.side()),
                MinecraftAdapters.toMinecraft(target.blockPos()), false);
        client.field_1761.method_2896(client.field_1724, MinecraftAdapters.toMinecraft(hand), hit);
    }

    @Override
    public void interactEntity(PlayerView player, InteractionHand hand, AnimalView animal) {
        class_310 client = class_310.method_1551();
        // The cast requires the animal to be a MinecraftAnimalView, as the game-side targets are.
        // Any other AnimalView throws ClassCastException here.
        client.field_1761.method_2905(client.field_1724, ((MinecraftAnimalView) animal).entity(), MinecraftAdapters.toMinecraft(hand));
    }

    @Override
    public void interactItem(PlayerView player, WorldView world) {
        class_310 client = class_310.method_1551();
        // Uses the main hand, where the engine checks for the rod before calling this.
        client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
    }
}
