// Stand-in for Bukkit's sounds.
package org.bukkit;

public enum Sound {
    CHICKEN_EGG_POP
}
