/*
 * Opens a 30-second welcome window when a player joins for the first time. It resets who has
 * welcomed, stores the newcomer's name on the plugin, tells every other online player, then
 * schedules a delayed task that closes the window. WelcomeCommand reads the same shared plugin
 * fields.
 */
package me.norvavik.ultrawelcomer;

import static me.norvavik.ultrawelcomer.UltraWelcomer.plugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        if (!player.hasPlayedBefore()) {
            // Clearing first lets everyone welcome this newcomer, even players who welcomed an
            // earlier one.
            plugin.alreadywelcomed.clear();
            plugin.getLogger().info(plugin.color("&9UltraWelcomer:&7 New player joined, enabling welcome messages for 30 seconds!"));
            plugin.NewPlayer = true;
            plugin.NewPlayerName = player.getName();
            for (Player online : Bukkit.getOnlinePlayers()) {
                // Names are compared so the newcomer is left out of the broadcast.
                if (!online.getName().equals(player.getName())) {
                    online.sendMessage(plugin.configstring("new-player-broadcast-message").replace("%player%", player.getName()));
                }
            }
            // 600 ticks at Bukkit's standard 20 ticks per second gives the 30 seconds named in the
            // log messages.
            Bukkit.getServer().getScheduler().runTaskLaterAsynchronously(plugin, () -> {
                plugin.NewPlayer = false;
                plugin.NewPlayerName = null;
                plugin.getLogger().info(plugin.color("&9UltraWelcomer: &7New player joined 30 seconds ago, disabling welcome messages"));
            }, 600L);

        }
    }
}
