/*
 * Opens a 27-slot custom inventory for a player that holds renamed, enchanted, unbreakable cooked
 * beef and a cooked chicken. A sender that is not a player only causes a line printed to the
 * server console.
 */
package com.galdavio.commands;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player){
            Player p = (Player) sender;
            // The player is the holder, and 27 slots make three rows of nine.
            Inventory inv = Bukkit.createInventory(p, 27, "§3Example Inventory");
            ItemStack beef = new ItemStack(Material.COOKED_BEEF, 1);
            inv.setItem(0, beef);
            inv.addItem(beef);
            // clear empties whatever setItem and addItem just placed, so the shown contents come
            // only from setContents below.
            inv.clear();
            ItemStack chicken = new ItemStack(Material.COOKED_CHICKEN);
            ItemStack[] contents = new ItemStack[2];
            contents[0] = beef;
            contents[1] = chicken;
            inv.getContents();
            // Enchantment and meta are applied to beef, which contents[0] refers to, before
            // setContents places it.
            beef.addUnsafeEnchantment(Enchantment.MENDING, 3);
            // getItemMeta hands back a copy, so these edits reach the stack only when setItemMeta
            // writes it back.
            ItemMeta meta = beef.getItemMeta();
            meta.setDisplayName(ChatColor.AQUA + "Purjola");
            meta.setUnbreakable(true);
            ArrayList<String> lore = new ArrayList<>();
            lore.add(ChatColor.AQUA + "Manqk stiga se fukai znaem che e lesno");
            meta.setLore(lore);
            beef.setItemMeta(meta);
            // Beef goes in slot 0 and chicken in slot 1.
            inv.setContents(contents);
            p.openInventory(inv);
        }else{
            // This goes to standard output, not to the sender.
            System.out.println("You Need To Be a Player To Execute This Command.");
        }

        // Returning true in every case means Bukkit never prints the command's usage text.
        return true;
    }
}
