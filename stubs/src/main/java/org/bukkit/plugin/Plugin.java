// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
    FileConfiguration getConfig();

    Server getServer();
}
