/*
 * Builds a grid of setting widgets over one config copy, which is loaded from the runtime's store
 * when the screen is created. Toggle and cycle buttons write into that copy as soon as they are
 * pressed. Number fields are read only when Done runs, through closures collected in
 * numberReaders. Done runs those readers, saves the copy, asks the runtime to reload, and then
 * returns to the parent screen.
 */
package dev.flier268.autofarmer.client;

import dev.flier268.autofarmer.AutoFarmerRuntime;
import dev.flier268.autofarmer.core.AutoFarmerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;

/**
 * Edits every setting of the runtime's config store in two columns. Edits stay on this screen
 * until Done saves them and reloads the engine's config; leaving otherwise saves nothing.
 */
public class AutoFarmerConfigScreen extends class_437 {
    private static final int WIDTH = 150;
    private static final int HEIGHT = 20;

    private final class_437 parent;
    private final AutoFarmerConfig config;
    /**
     * Reads each number field into the config on Done.
     */
    private final List<Runnable> numberReaders = new ArrayList<>();
    /**
     * Grid position of the next widget. x() and y() turn it into a column (even is left, odd is
     * right) and a row.
     */
    private int index;

    private AutoFarmerConfigScreen(class_437 parent) {
        super(class_2561.method_43471("autofarmer.config.title"));
        this.parent = parent;
        // Loaded once per screen instance, so rebuilding the widgets keeps the edits already made
        // to this copy.
        this.config = AutoFarmerRuntime.instance().configStore().load();
    }

    public static class_437 open(class_437 parent) {
        return new AutoFarmerConfigScreen(parent);
    }

    @Override
    protected void method_25426() {
        // This can run more than once per screen, so the grid position and readers are reset
        // before the widgets are added again. Without the clear, readers of discarded fields would
        // also run on Done.
        index = 0;
        numberReaders.clear();
        // The call order fixes the layout. The twelve settings take indices 0 to 11, so
        // flowerIsSeed sits top left and workRangeMax top right.
        toggle("flowerIsSeed", config::flowerIsSeed, config::setFlowerIsSeed);
        number("workRangeMax", config.workRangeMax(), text -> config.setWorkRangeMax(Double.parseDouble(text)));
        toggle("limitWorkRange", config::limitWorkRange, config::setLimitWorkRange);
        number("workRangeLimit", config.workRangeLimit(), text -> config.setWorkRangeLimit(Double.parseDouble(text)));
        number("tickSkip", config.tickSkip(), text -> config.setTickSkip(Integer.parseInt(text)));
        toggle("keepFishingRodAlive", config::keepFishingRodAlive, config::setKeepFishingRodAlive);
        button("fishingRodProtectionMode", config::fishingRodProtectionMode,
                () -> config.setFishingRodProtectionMode(next(config.fishingRodProtectionMode())));
        toggle("frontTileOnly", config::frontTileOnly, config::setFrontTileOnly);
        number("heightRangeUp", config.heightRangeUp(), text -> config.setHeightRangeUp(Integer.parseInt(text)));
        number("heightRangeDown", config.heightRangeDown(), text -> config.setHeightRangeDown(Integer.parseInt(text)));
        toggle("refillSeeds", config::refillSeeds, config::setRefillSeeds);
        button("seedRefillMode", config::seedRefillMode, () -> config.setSeedRefillMode(next(config.seedRefillMode())));
        // Done is centred, 200 wide and 28 pixels above the bottom edge. It does not use the grid
        // index.
        method_37063(class_4185.method_46430(class_2561.method_43471("autofarmer.config.done"), button -> save())
                .method_46434(field_22789 / 2 - 100, field_22790 - 28, 200, HEIGHT).method_46431());
    }

    @Override
    public void method_25419() {
        // Going back only shows the parent screen and saves nothing. save() also ends here once it
        // has written the config.
        field_22787.method_1507(parent);
    }

    private void toggle(String key, Supplier<Boolean> value, Consumer<Boolean> set) {
        // Flips the value the supplier reports at the moment of the press, so repeated presses
        // alternate.
        button(key, value, () -> set.accept(!value.get()));
    }

    /**
     * A button that shows the setting's value and changes it when pressed.
     */
    private void button(String key, Supplier<?> value, Runnable change) {
        // The label is rebuilt after change runs, so the button shows the new value rather than
        // the old one.
        method_37063(class_4185.method_46430(label(key, value.get()), button -> {
            change.run();
            button.method_25355(label(key, value.get()));
        }).method_46434(x(), y(), WIDTH, HEIGHT).method_46431());
        index++;
    }

    /**
     * A label and a text field; text that does not parse on Done keeps the old value.
     */
    private void number(String key, Object value, Consumer<String> set) {
        class_2561 label = class_2561.method_43471("autofarmer.config." + key);
        // The label fills the left half of the grid cell and the text field fills the right half.
        method_37063(new class_7842(x(), y(), WIDTH / 2, HEIGHT, label, field_22793));
        class_342 field = method_37063(new class_342(field_22793, x() + WIDTH / 2, y(), WIDTH / 2, HEIGHT, label));
        field.method_1852(String.valueOf(value));
        // The field is captured now but read only on Done. Text that does not parse throws inside
        // set before the setter is reached.
        numberReaders.add(() -> {
            try {
                set.accept(field.method_1882().trim());
            } catch (NumberFormatException ignored) {
                // The old value stays.
            }
        });
        index++;
    }

    private void save() {
        // The readers run first so the number fields are in the config before it is saved.
        numberReaders.forEach(Runnable::run);
        AutoFarmerRuntime runtime = AutoFarmerRuntime.instance();
        runtime.configStore().save(config);
        runtime.reloadConfig();
        method_25419();
    }

    private int x() {
        // Columns are 160 pixels apart, and the left one starts 155 left of centre. For example,
        // with width 400, index 0 gives x 45 and index 1 gives x 205.
        return field_22789 / 2 - 155 + (index % 2) * 160;
    }

    private int y() {
        // Rows are 24 pixels apart starting at y 20. For example, index 5 is row 2 and gives y 68.
        return 20 + (index / 2) * 24;
    }

    private static class_2561 label(String key, Object value) {
        // The value is passed as the translation argument, so the translated text decides where it
        // appears.
        return class_2561.method_43469("autofarmer.config." + key, value);
    }

    /**
     * Cycles to the next constant and wraps after the last one. With two constants, the button
     * alternates between them.
     */
    private static <E extends Enum<E>> E next(E value) {
        E[] values = value.getDeclaringClass().getEnumConstants();
        return values[(value.ordinal() + 1) % values.length];
    }
}
