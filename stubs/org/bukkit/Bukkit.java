// Stand-in for Bukkit's static calls.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
    public static Player getOfflinePlayer(String name) {
        return new Player(name);
    }
}
