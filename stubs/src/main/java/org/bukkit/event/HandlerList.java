// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.event;

import org.bukkit.plugin.Plugin;

public class HandlerList {
    /** Unregisters every listener of the plugin from its server. */
    public static void unregisterAll(Plugin plugin) {
        plugin.getServer().getPluginManager().unregisterAll(plugin);
    }
}
