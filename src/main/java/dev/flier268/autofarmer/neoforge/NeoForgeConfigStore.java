/*
 * Points the shared JSON config store at its FILE_NAME inside the NeoForge config directory.
 */
package dev.flier268.autofarmer.neoforge;

import dev.flier268.autofarmer.config.JsonConfigStore;

import net.neoforged.fml.loading.FMLPaths;

public class NeoForgeConfigStore extends JsonConfigStore {
    public NeoForgeConfigStore() {
        super(FMLPaths.CONFIGDIR.get().resolve(FILE_NAME).toFile());
    }
}
