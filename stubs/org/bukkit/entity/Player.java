// Stand-in for a Bukkit player in offline mode; what it gets prints as a line.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        System.out.println(name + " << " + message);
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
    }

    public Object getLocation() {
        return this;
    }

    public void playSound(Object location, Sound sound, float volume, float pitch) {
        sendMessage("(sound " + sound + ")");
    }
}
