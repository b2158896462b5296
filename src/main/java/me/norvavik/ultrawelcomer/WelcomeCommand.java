/*
 * Handles /welcome from players. While a welcome window is open, a player's first use makes them
 * say the configured welcome in chat, confirms it to them, and runs the configured command as the
 * console. Outside a window it sends the no-new-player message, and non-player senders get no
 * reply.
 */
package me.norvavik.ultrawelcomer;

import static me.norvavik.ultrawelcomer.UltraWelcomer.plugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class WelcomeCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (plugin.NewPlayer) {
                // A repeat use in the same window does nothing, not even a message.
                if (!plugin.alreadywelcomed.contains(player.getName())) {
                    //send message if command not ran by player already
                    player.chat(plugin.configstring("welcome-message").replace("%player%", plugin.NewPlayerName));
                    player.sendMessage(plugin.configstring("welcome-command-message").replace("%player%", plugin.NewPlayerName));
                    ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
                    // This uses %command_player% rather than %player%, so the command gets the
                    // welcomer's name, not the newcomer's.
                    String consolecommand = plugin.configstring("command-on-welcome-command").replace("%command_player%", player.getName());
                    Bukkit.dispatchCommand(console, consolecommand);
                    plugin.alreadywelcomed.add(player.getName());
                }
            } else {
                //no new player, send message
                player.sendMessage(plugin.configstring("no-new-player-message").replace("%player%", plugin.NewPlayerName == null ? "" : plugin.NewPlayerName));
            }
        }
        return false;
    }
}
