/*
 * Refills the health and hunger of a player who holds the things.megaheal permission and tells
 * them the result. Players without the permission get a refusal, and non-player senders get only a
 * console line.
 */
package com.galdavio.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MegaHealCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player){
            Player player = (Player)sender;
            if(player.hasPermission("things.megaheal")) {
                // 20 is the default maximum health (ten hearts) and also a full hunger bar.
                player.setHealth(20);
                player.setFoodLevel(20);
                player.sendMessage(ChatColor.GOLD + "Healed And Feeded!");
            }else {
                player.sendMessage(ChatColor.GOLD + "Sorry But You Don't Have a Permission To Use This Command.");
            }
        }else{
            // The sender is not messaged, because it is not a player.
            System.out.println("You Need To Be a Player To Execute This Command.");
        }
        return true;
    }
}
