/*
 * Places the JSON config file, named by the inherited FILE_NAME, in the Fabric loader's config
 * directory.
 */
package dev.flier268.autofarmer.fabric;

import dev.flier268.autofarmer.config.JsonConfigStore;

import java.io.File;

import net.fabricmc.loader.api.FabricLoader;

public class FabricConfigStore extends JsonConfigStore {
    public FabricConfigStore() {
        super(configFile());
    }

    /**
     * Static because it runs inside the super() argument, before the instance exists.
     */
    private static File configFile() {
        return FabricLoader.getInstance().getConfigDir()
                .resolve(FILE_NAME)
                .toFile();
    }
}
