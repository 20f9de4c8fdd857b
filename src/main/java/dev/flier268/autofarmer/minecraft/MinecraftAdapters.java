/*
 * Static conversions between the mod's adapter value types and the game's classes, used by other
 * classes in this package. Positions, vectors and boxes are copied field by field into new game
 * objects. Directions and hands are mapped case by case.
 */
package dev.flier268.autofarmer.minecraft;

import dev.flier268.autofarmer.adapter.BlockPos;
import dev.flier268.autofarmer.adapter.BoxArea;
import dev.flier268.autofarmer.adapter.Direction;
import dev.flier268.autofarmer.adapter.InteractionHand;
import dev.flier268.autofarmer.adapter.Vec3;

import net.minecraft.class_1268;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;

final class MinecraftAdapters {
    private MinecraftAdapters() {
    }

    static class_2338 toMinecraft(BlockPos pos) {
        return new class_2338(pos.x(), pos.y(), pos.z());
    }

    /**
     * Only five directions have cases. Any other value throws IllegalArgumentException, and a null
     * argument throws NullPointerException from the switch.
     */
    static class_2350 toMinecraft(Direction direction) {
        return switch (direction) {
            case UP -> class_2350.field_11036;
            case NORTH -> class_2350.field_11043;
            case SOUTH -> class_2350.field_11035;
            case EAST -> class_2350.field_11034;
            case WEST -> class_2350.field_11039;
            default -> throw new IllegalArgumentException("Unsupported direction: " + direction);
        };
    }

    /**
     * Mirror of the mapping above, with the same five cases and the same exception for any other
     * game direction.
     */
    static Direction fromMinecraft(class_2350 direction) {
        return switch (direction) {
            case field_11036 -> Direction.UP;
            case field_11043 -> Direction.NORTH;
            case field_11035 -> Direction.SOUTH;
            case field_11034 -> Direction.EAST;
            case field_11039 -> Direction.WEST;
            default -> throw new IllegalArgumentException("Unsupported direction: " + direction);
        };
    }

    static class_243 toMinecraft(Vec3 vec) {
        return new class_243(vec.x(), vec.y(), vec.z());
    }

    /**
     * Arguments are passed as min corner then max corner, in the order the constructor takes them.
     */
    static class_238 toMinecraft(BoxArea area) {
        return new class_238(area.minX(), area.minY(), area.minZ(), area.maxX(), area.maxY(), area.maxZ());
    }

    /**
     * Only MAIN_HAND maps to field_5808. Every other value, null included, maps to field_5810.
     */
    static class_1268 toMinecraft(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? class_1268.field_5808 : class_1268.field_5810;
    }
}
