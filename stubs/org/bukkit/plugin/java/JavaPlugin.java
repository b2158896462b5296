// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.HashMap;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final String name = getClass().getSimpleName();
    /**
     * Unlike Bukkit, the config comes only from the bundled config.yml, never from the saved copy.
     */
    private final Config config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), Config.class);

    public void onEnable() {
    }

    public Logger getLogger() { return Logger.getLogger(name); }

    /**
     * Bukkit returns null for commands missing from plugin.yml, but this stub creates any name.
     */
    public Command getCommand(String command) { return Bukkit.getServer().commands.computeIfAbsent(command, c -> new Command()); }

    public Config getConfig() { return config; }

    public void saveDefaultConfig() {
        Path file = Path.of("plugins", name, "config.yml");
        try (var bundled = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(file.getParent());
            Files.copy(bundled, file);
        } catch (IOException e) {
        }
    }

    public static class Config extends HashMap<String, String> {
        public Config options() { return this; }

        public void copyDefaults() {
        }

        public String getString(String key) { return get(key); }
    }
}
