/*
 * Wraps one game block state behind BlockStateView and answers identity, air and water checks from
 * the state alone. Checks that need a world work only when given a MinecraftWorldView and return
 * false for any other WorldView.
 */
package dev.flier268.autofarmer.minecraft;

import dev.flier268.autofarmer.adapter.BlockPos;
import dev.flier268.autofarmer.adapter.BlockStateView;
import dev.flier268.autofarmer.adapter.WorldView;

import net.minecraft.class_2246;
import net.minecraft.class_2256;
import net.minecraft.class_2404;
import net.minecraft.class_2680;

public class MinecraftBlockStateView implements BlockStateView {
    private final class_2680 state;

    public MinecraftBlockStateView(class_2680 state) {
        this.state = state;
    }

    class_2680 state() {
        return state;
    }

    @Override
    public String blockId() {
        return MinecraftRegistry.blockId(state.method_26204());
    }

    @Override
    public int age() {
        return -1;
    }

    @Override
    public boolean isAir() {
        return state.method_26204() == class_2246.field_10124;
    }

    @Override
    public boolean isStationaryWater() {
        // All three must hold: the block is field_10382, the state carries the
        // class_2404.field_11278 property, and that property is 0. The presence check guards the
        // read that follows it.
        return state.method_26204() == class_2246.field_10382
                && state.method_28498(class_2404.field_11278)
                && state.method_11654(class_2404.field_11278) == 0;
    }

    @Override
    public boolean canPlantAt(WorldView world, BlockPos pos) {
        if (!(world instanceof MinecraftWorldView minecraftWorld)) {
            return false;
        }
        return state.method_26184(minecraftWorld.world(), MinecraftAdapters.toMinecraft(pos));
    }

    @Override
    public boolean isFertilizable(WorldView world, BlockPos pos) {
        // False unless the world is a MinecraftWorldView and the block is a class_2256. When both
        // hold, the decision is delegated to method_9651 with the converted position.
        if (world instanceof MinecraftWorldView minecraftWorld && state.method_26204() instanceof class_2256 fertilizable) {
            return fertilizable.method_9651(minecraftWorld.world(), MinecraftAdapters.toMinecraft(pos), state);
        }
        return false;
    }
}
