package net.fabricmc.loader.api;

import java.nio.file.Path;

/**
 * Stand-in for the Fabric loader: the config directory is config/ under the working directory.
 */
public final class FabricLoader {
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public Path getConfigDir() {
        return Path.of("config");
    }
}
