// Stand-in for a Bukkit listener.
package org.bukkit.event;

public interface Listener {
}
