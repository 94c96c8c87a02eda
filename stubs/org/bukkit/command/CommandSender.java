// Stand-in for a Bukkit command sender.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
