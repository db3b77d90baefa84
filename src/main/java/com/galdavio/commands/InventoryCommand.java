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
            // 27 slots is three rows of nine; the player is set as the inventory's holder.
            Inventory inv = Bukkit.createInventory(p, 27, "§3Example Inventory");
            ItemStack is = new ItemStack(Material.COOKED_BEEF, 1);
            inv.setItem(0, is);
            inv.addItem(is);
            // clear() empties the slots filled just above, so only the array set later is shown.
            inv.clear();
            ItemStack is1 = new ItemStack(Material.COOKED_CHICKEN);
            ItemStack[] isarray = new ItemStack[2];
            isarray[0] = is;
            isarray[1] = is1;
            inv.getContents();
            // Enchantment and meta are applied to is, which isarray[0] refers to, before
            // setContents places it.
            is.addUnsafeEnchantment(Enchantment.MENDING, 3);
            ItemMeta ismeta = is.getItemMeta();
            ismeta.setDisplayName(ChatColor.AQUA + "Purjola");
            ismeta.setUnbreakable(true);
            ArrayList<String> lore = new ArrayList<>();
            lore.add(ChatColor.AQUA + "Manqk stiga se fukai znaem che e lesno");
            ismeta.setLore(lore);
            is.setItemMeta(ismeta);
            // setContents fills from slot 0, so the beef goes to slot 0 and the chicken to slot 1.
            inv.setContents(isarray);
            p.openInventory(inv);
        }else{
            // Printed to standard output, not sent to the sender.
            System.out.println("You Need To Be a Player To Execute This Command.");
        }

        return true;
    }
}
