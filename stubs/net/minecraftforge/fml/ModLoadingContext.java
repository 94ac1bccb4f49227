// Stand-in for Forge's ModLoadingContext, with the host's part: constructing a mod and loading its configs.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final Map<ModConfig.Type, ForgeConfigSpec> configs = new HashMap<>();

    public static ModLoadingContext get() { return INSTANCE; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }

    /** Constructs the mod, then loads each config it registered from gameDir/config/modid-type.toml. */
    public static void construct(Class<?> mod, Path gameDir) throws Exception {
        mod.getConstructor().newInstance();
        String modId = mod.getAnnotation(Mod.class).value();
        Path configDir = Files.createDirectories(gameDir.resolve("config"));
        INSTANCE.configs.forEach((type, spec) -> spec.load(configDir.resolve(modId + "-" + type.name().toLowerCase() + ".toml")));
    }
}
