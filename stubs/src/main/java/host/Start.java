package host;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_1429;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3830;
import net.minecraft.class_636;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Stand-in host for the start, playing the game and the loader: it builds a small farm around a
 * player, loads the mod as Fabric or NeoForge does and runs client ticks. Arguments: the loader,
 * then steps: a key binding's name (pressed, then a tick), wait:N, slot:N, sneak:on|off, bite.
 */
public final class Start {
    public final class_310 client = class_310.method_1551();
    public final class_1937 world = new class_1937();
    public final class_1657 player = new class_1657();
    public final class_1472 sheep = new class_1472();
    public final class_1429 cow = new class_1429(class_1802.field_8861);
    private final Map<String, class_304> keys = new HashMap<>();
    private final boolean fabric;
    public List<String> hud = new ArrayList<>();

    static {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    public static void main(String[] args) throws Exception {
        Start host = new Start(args[0]);
        for (int i = 1; i < args.length; i++) {
            host.step(args[i]);
            System.out.print("> " + args[i] + "\n" + host.report());
        }
    }

    public Start(String loader) throws Exception {
        fabric = loader.equals("fabric");
        client.field_1687 = world;
        client.field_1724 = player;
        client.field_1761 = new class_636();
        client.field_1755 = null;
        farm();
        if (fabric) {
            ClientTickEvents.END_CLIENT_TICK.listeners.clear();
            KeyBindingHelper.BINDINGS.clear();
            HudElementRegistry.ELEMENTS.clear();
            String entrypoint = JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"),
                    StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
            ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
            KeyBindingHelper.BINDINGS.forEach(key -> keys.put(key.method_1431(), key));
        } else {
            NeoForge.EVENT_BUS = BusBuilder.builder().build();
            IEventBus modBus = BusBuilder.builder().build();
            modClass().getConstructor(IEventBus.class).newInstance(modBus);
            modBus.post(new RegisterKeyMappingsEvent()).mappings.forEach(key -> keys.put(key.method_1431(), key));
        }
    }

    /**
     * The class whose @Mod names the modId of neoforge.mods.toml, among the classes beside that file.
     */
    private static Class<?> modClass() throws Exception {
        Path toml = Path.of(Start.class.getResource("/META-INF/neoforge.mods.toml").toURI());
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
        modId.find();
        Path root = toml.getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId.group(1))) {
                    return type;
                }
            }
        }
        throw new IllegalStateException("No @Mod class for " + modId.group(1));
    }

    /**
     * Grass around the player at y 63 with three farmland tiles: ripe wheat east, young wheat west
     * and an empty one south; grass north, a flower, a ripe berry bush, a sheep and a cow.
     */
    private void farm() {
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                set(x, 63, z, class_2246.field_10219, 0);
            }
        }
        set(1, 63, 0, class_2246.field_10362, 0);
        set(-1, 63, 0, class_2246.field_10362, 0);
        set(0, 63, 1, class_2246.field_10362, 0);
        set(1, 64, 0, class_2246.field_10293, 7);
        set(-1, 64, 0, class_2246.field_10293, 2);
        set(0, 64, -1, class_2246.field_10479, 0);
        set(2, 64, -1, class_2246.field_10182, 0);
        set(-2, 64, 1, class_2246.field_16999, 3);
        sheep.method_5814(2.5, 64, 2.5);
        cow.method_5814(-2.5, 64, -2.5);
        world.entities.add(sheep);
        world.entities.add(cow);
        player.method_5814(0.5, 64, 0.5);
        class_1661 inventory = player.method_31548();
        inventory.method_5447(0, new class_1799(class_1802.field_8317, 2));
        inventory.method_5447(1, new class_1799(class_1802.field_8324, 8));
        inventory.method_5447(2, new class_1799(class_1802.field_8868));
        inventory.method_5447(3, new class_1799(class_1802.field_8861, 8));
        inventory.method_5447(4, new class_1799(class_1802.field_8378));
        inventory.method_5447(9, new class_1799(class_1802.field_8317, 16));
    }

    /**
     * Sets a block; age is that of a crop or berry bush, and ignored for other blocks.
     */
    public void set(int x, int y, int z, class_2248 block, int age) {
        world.method_8501(new class_2338(x, y, z), block == class_2246.field_16999 ? block.method_9564().method_11657(class_3830.field_17000, age)
                : block instanceof class_2302 ? block.method_9564().method_11657(class_2302.field_10835, age) : block.method_9564());
    }

    public class_2248 block(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    public void tick() {
        world.time++;
        class_332 context = new class_332();
        if (fabric) {
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
            HudElementRegistry.ELEMENTS.forEach(element -> element.render(context, null));
        } else {
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(context));
        }
        hud = context.drawn;
    }

    public void step(String step) {
        String[] parts = step.split(":");
        switch (parts[0]) {
            case "wait" -> {
                for (int i = Integer.parseInt(parts[1]); i > 0; i--) {
                    tick();
                }
            }
            case "slot" -> player.method_31548().selectedSlot = Integer.parseInt(parts[1]);
            case "sneak" -> player.sneaking = parts[1].equals("on");
            case "bite" -> {
                if (player.field_7513 != null) {
                    player.field_7513.field_23232 = true;
                }
            }
            default -> {
                if (!keys.containsKey(step)) {
                    throw new IllegalArgumentException("No key binding or step named " + step);
                }
                keys.get(step).press();
                tick();
            }
        }
    }

    /**
     * What the mod did since the last report: interactions, chat, HUD rows and the open screen.
     */
    public String report() {
        StringBuilder out = new StringBuilder();
        client.field_1761.log.forEach(line -> out.append("  ").append(line).append('\n'));
        player.chat.forEach(line -> out.append("  chat: ").append(line).append('\n'));
        hud.forEach(line -> out.append("  hud: ").append(line).append('\n'));
        if (client.field_1755 != null) {
            out.append("  screen: ").append(client.field_1755.getClass().getSimpleName()).append(client.field_1755.children.stream()
                    .map(w -> w instanceof class_342 field ? "[" + field.method_1882() + "]" : w.method_25369().getString())
                    .collect(Collectors.joining(" | ", " ", "\n")));
        }
        client.field_1761.log.clear();
        player.chat.clear();
        return out.toString();
    }
}
