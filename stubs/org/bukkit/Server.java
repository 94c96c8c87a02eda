// Stand-in for the Bukkit server: runs the plug-in, reading commands as "<player or console> /<command> [args...]".
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public Server getPluginManager() {
        return this;
    }

    /**
     * Does nothing in this stub, unlike Bukkit, which registers the listener's event handlers.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }

    public CommandSender getConsoleSender() {
        return System.out::println;
    }

    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] words = in.nextLine().split(" ");
            String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
            if (((Map<?, ?>) description.get("commands")).containsKey(label)) {
                plugin.onCommand(words[0].equals("console") ? plugin.getServer().getConsoleSender() : new Player(words[0]), () -> label, label, Arrays.copyOfRange(words, 2, words.length));
            } else {
                System.out.println("Unknown command.");
            }
        }
    }
}
