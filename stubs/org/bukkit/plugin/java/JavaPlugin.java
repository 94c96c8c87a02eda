// Stand-in for a Bukkit plug-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
    /**
     * Each call makes a new Server, unlike Bukkit's single server.
     */
    public Server getServer() {
        return new Server();
    }

    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
