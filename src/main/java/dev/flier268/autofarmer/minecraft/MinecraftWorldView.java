package dev.flier268.autofarmer.minecraft;

import dev.flier268.autofarmer.adapter.BlockPos;
import dev.flier268.autofarmer.adapter.BlockStateView;
import dev.flier268.autofarmer.adapter.WorldView;

import net.minecraft.class_1937;

public class MinecraftWorldView implements WorldView {
    private final class_1937 world;

    public MinecraftWorldView(class_1937 world) {
        this.world = world;
    }

    class_1937 world() {
        return world;
    }

    @Override
    public BlockStateView blockStateAt(BlockPos pos) {
        return new MinecraftBlockStateView(world.method_8320(MinecraftAdapters.toMinecraft(pos)));
    }
}
