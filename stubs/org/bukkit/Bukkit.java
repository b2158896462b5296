// Stand-in for a Minecraft server and its Bukkit class.
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static Bukkit server;
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getServer() { return server; }

    public static Bukkit getPluginManager() { return server; }

    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

    /**
     * Unlike Bukkit, which returns whether a command ran, this returns nothing and only prints a
     * log line for commands no plugin registered, such as /give.
     */
    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = server.commands.get(words[0]);
        if (command == null) {
            System.out.println(sender.getName() + " issued server command: /" + line);
        } else {
            command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public Bukkit getScheduler() { return this; }

    public void runTaskLaterAsynchronously(JavaPlugin plugin, Runnable task, long ticks) {
        CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS).execute(task);
    }

    public ConsoleCommandSender getConsoleSender() { return () -> "CONSOLE"; }

    public static void main(String[] args) throws Exception {
        server = new Bukkit();
        Map<String, String> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(plugin.get("main")).getConstructor().newInstance()).onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" /?", 2);
            if (words.length < 2) {
                continue;
            } else if (!words[0].equals("join")) {
                dispatchCommand(server.players.get(words[0]), words[1]);
                continue;
            }
            String name = words[1];
            // Unlike Bukkit, which reads saved player data, hasPlayedBefore is true only if the
            // name already joined during this run.
            boolean before = server.players.containsKey(name);
            PlayerJoinEvent event = new PlayerJoinEvent(new Player() {
                public String getName() { return name; }

                public boolean hasPlayedBefore() { return before; }
            });
            server.players.put(name, event.getPlayer());
            for (Listener listener : server.listeners) {
                for (var method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        method.invoke(listener, event);
                    }
                }
            }
        }
    }
}
