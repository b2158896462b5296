/*
 * Plugin entry point that registers the join listener and the /welcome executor and writes the
 * default config file. It holds the state both of them share, which they reach through the static
 * instance, along with helpers that turn & color codes into chat colors.
 */
package me.norvavik.ultrawelcomer;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class UltraWelcomer extends JavaPlugin {

    /**
     * Set true by JoinEvent on a first join and back to false by its delayed task.
     */
    public boolean NewPlayer;
    public String NewPlayerName;
    /**
     * Names of players who used /welcome in the current window; emptied on each first join.
     */
    public ArrayList<String> alreadywelcomed = new ArrayList<>();
    public static UltraWelcomer plugin;

    @Override
    public void onEnable() {
        getLogger().info(color("&9UltraWelcomer&7 is starting."));
        registerEvents();
        registerCommands();
        plugin = this;
        NewPlayer = false;

        getConfig().options().copyDefaults();
        saveDefaultConfig();

        getLogger().info(color("&9UltraWelcomer: &7Configurations have been copied!"));
    }

    private void registerCommands() {
        this.getCommand("welcome").setExecutor(new WelcomeCommand());
    }

    private void registerEvents() {
        Bukkit.getPluginManager().registerEvents(new JoinEvent(), this);
    }

    public String color(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }

    public String configstring(String string) {
        // Same as color, but the text comes from the given config key.
        return ChatColor.translateAlternateColorCodes('&', this.getConfig().getString(string));
    }
}
