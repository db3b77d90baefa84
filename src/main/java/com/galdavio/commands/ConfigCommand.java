/*
 * Replies to the sender with the text stored under the Food key of this plugin's config. The value
 * is read again on every call, so a config reload shows at once.
 */
package com.galdavio.commands;

import com.zenvitor.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class ConfigCommand implements CommandExecutor {

    Plugin plugin = Main.getPlugin(Main.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String food = plugin.getConfig().getString("Food");
        sender.sendMessage(food);
        return true;
    }
}
