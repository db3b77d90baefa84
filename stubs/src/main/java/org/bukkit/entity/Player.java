// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender implements InventoryHolder {
    private final World world;
    private ItemStack itemInHand = new ItemStack(Material.AIR);
    private double health = 20;
    private int foodLevel = 20;
    private Inventory openInventory;

    public Player(String name, World world) {
        super(name, false);
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }

    public double getHealth() {
        return health;
    }

    /**
     * Accepts any value and only prints it; Bukkit rejects health below zero or above the maximum
     * with an IllegalArgumentException.
     */
    public void setHealth(double health) {
        this.health = health;
        System.out.println(getName() + "'s health is set to " + health);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
        System.out.println(getName() + "'s food level is set to " + foodLevel);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(getName() + " hears " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
    }

    public void swingMainHand() {
        System.out.println(getName() + " swings the main hand");
    }

    /**
     * Gives the opened Inventory itself, or null before any opens; Bukkit gives an InventoryView.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(getName() + " opens \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                System.out.println("  slot " + slot + ": " + inventory.getItem(slot));
            }
        }
    }
}
