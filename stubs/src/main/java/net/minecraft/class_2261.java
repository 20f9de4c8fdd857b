package net.minecraft;

/**
 * Stand-in for a plant block: it stands on grass, dirt or farmland.
 */
public class class_2261 extends class_2248 {
    public class_2261(String id, String... tags) {
        super(id, tags);
    }

    protected boolean method_9695(class_2680 floor) {
        class_2248 block = floor.method_26204();
        return block == class_2246.field_10219 || block == class_2246.field_10566 || block == class_2246.field_10362;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_1937 world, class_2338 pos) {
        return method_9695(world.method_8320(pos.method_10074()));
    }
}
