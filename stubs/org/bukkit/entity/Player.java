// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    boolean hasPlayedBefore();

    /**
     * Unlike Bukkit, no chat event fires and slash commands are not run.
     */
    default void chat(String message) { Bukkit.getOnlinePlayers().forEach(p -> p.sendMessage("<" + getName() + "> " + message)); }
}
