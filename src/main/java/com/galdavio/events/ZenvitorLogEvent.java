/*
 * Undoes log stripping. When a player right-clicks a stripped log while holding any of the six
 * axes, and the config flag for that wood is true, the block turns back into the matching
 * unstripped log. The interaction is then cancelled, and the handler plays the strip sound, swings
 * the player's arm and puffs dust particles above the log. The flags read here are the keys that
 * Main's /unstripper enable and disable subcommands write. They are read from the live config on
 * each click, so a change applies without a reload.
 */
package com.galdavio.events;

import com.zenvitor.Main;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ZenvitorLogEvent implements Listener {
    @EventHandler
    public void zenvitorLogEvent(PlayerInteractEvent e){
        Player player = e.getPlayer();
        // The tool is taken from the player's main hand, not from the hand named by the event.
        Material item = player.getItemInHand().getType();
        // getClickedBlock is null when no block was hit, so block is used only after the
        // RIGHT_CLICK_BLOCK check below.
        Block block = e.getClickedBlock();
        World world = player.getWorld();
        // A new generator is made per event, and it only varies the particle count.
        Random r = new Random();
        // Only these six axe materials go further, so any other item leaves the event untouched.
        if(item == Material.WOODEN_AXE || item == Material.STONE_AXE || item == Material.IRON_AXE || item == Material.GOLDEN_AXE || item == Material.DIAMOND_AXE || item == Material.NETHERITE_AXE){
            if(item != null) {
                // Left clicks and clicks on air are ignored, and only a right click on a block can
                // restore a log.
                if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                    if(block.getType() == Material.STRIPPED_ACACIA_LOG && block.getType() != null){
                        // The key must be a boolean true. A missing key reads as false, so that
                        // wood stays stripped.
                        if(Main.getPlugin(Main.class).getConfig().getBoolean("acacia")) {
                            block.setType(Material.ACACIA_LOG);
                            // The event is cancelled, so the axe does not strip the restored log again.
                            e.setCancelled(true);
                            // Player.playSound is heard only by this player, at volume 1 and pitch
                            // 1.
                            player.playSound(block.getLocation(), Sound.ITEM_AXE_STRIP, 1, 1);
                            // This shows the arm swing so the click looks like an axe use.
                            player.swingMainHand();
                            Particle.DustOptions dust = new Particle.DustOptions(Color.fromRGB(0, 127, 255), 1);
                            // Particles spawn half a block along x and one block above the block's
                            // corner, with z unchanged. For example, a log at (10, 64, -3) gives a
                            // centre of (10.5, 65, -3). The count is 10 + nextInt(5), so 10 to 14
                            // particles, spread up to 0.5 on x and z and not at all on y, at speed
                            // 0.
                            world.spawnParticle(Particle.REDSTONE, block.getLocation().getX() + 0.5, block.getLocation().getY() + 1, block.getLocation().getZ(), (10 + r.nextInt(5)), 0.5, 0.0D, 0.5, 0, dust);
                        }
                    }
                    else if(block.getType() == Material.STRIPPED_BIRCH_LOG && block.getType() != null){
                        // This branch and each one after it repeat the acacia steps, changing only
                        // the stripped material, the config key and the restored material. Only
                        // the first matching type runs, and a stripped type not listed here is
                        // left alone.
                        if(Main.getPlugin(Main.class).getConfig().getBoolean("birch")) {
                            block.setType(Material.BIRCH_LOG);
                            e.setCancelled(true);
                            player.playSound(block.getLocation(), Sound.ITEM_AXE_STRIP, 1, 1);
                            player.swingMainHand();
                            Particle.DustOptions dust = new Particle.DustOptions(Color.fromRGB(0, 127, 255), 1);
                            world.spawnParticle(Particle.REDSTONE, block.getLocation().getX() + 0.5, block.getLocation().getY() + 1, block.getLocation().getZ(), (10 + r.nextInt(5)), 0.5, 0.0D, 0.5, 0, dust);
                        }
                    }
                    else if(block.getType() == Material.STRIPPED_DARK_OAK_LOG && block.getType() != null){
                        if(Main.getPlugin(Main.class).getConfig().getBoolean("dark-oak")) {
                            block.setType(Material.DARK_OAK_LOG);
                            e.setCancelled(true);
                            player.playSound(block.getLocation(), Sound.ITEM_AXE_STRIP, 1, 1);
                            player.swingMainHand();
                            Particle.DustOptions dust = new Particle.DustOptions(Color.fromRGB(0, 127, 255), 1);
                            world.spawnParticle(Particle.REDSTONE, block.getLocation().getX() + 0.5, block.getLocation().getY() + 1, block.getLocation().getZ(), (10 + r.nextInt(5)), 0.5, 0.0D, 0.5, 0, dust);
                        }
                    }
                    else if(block.getType() == Material.STRIPPED_JUNGLE_LOG && block.getType() != null){
                        if(Main.getPlugin(Main.class).getConfig().getBoolean("jungle")) {
                            block.setType(Material.JUNGLE_LOG);
                            e.setCancelled(true);
                            player.playSound(block.getLocation(), Sound.ITEM_AXE_STRIP, 1, 1);
                            player.swingMainHand();
                            Particle.DustOptions dust = new Particle.DustOptions(Color.fromRGB(0, 127, 255), 1);
                            world.spawnParticle(Particle.REDSTONE, block.getLocation().getX() + 0.5, block.getLocation().getY() + 1, block.getLocation().getZ(), (10 + r.nextInt(5)), 0.5, 0.0D, 0.5, 0, dust);
                        }
                    }
                    else if(block.getType() == Material.STRIPPED_OAK_LOG && block.getType() != null){
                        if(Main.getPlugin(Main.class).getConfig().getBoolean("oak")) {
                            block.setType(Material.OAK_LOG);
                            e.setCancelled(true);
                            player.playSound(block.getLocation(), Sound.ITEM_AXE_STRIP, 1, 1);
                            player.swingMainHand();
                            Particle.DustOptions dust = new Particle.DustOptions(Color.fromRGB(0, 127, 255), 1);
                            world.spawnParticle(Particle.REDSTONE, block.getLocation().getX() + 0.5, block.getLocation().getY() + 1, block.getLocation().getZ(), (10 + r.nextInt(5)), 0.5, 0.0D, 0.5, 0, dust);
                        }
                    }
                    else if(block.getType() == Material.STRIPPED_SPRUCE_LOG && block.getType() != null){
                        if(Main.getPlugin(Main.class).getConfig().getBoolean("spruce")) {
                            block.setType(Material.SPRUCE_LOG);
                            e.setCancelled(true);
                            player.playSound(block.getLocation(), Sound.ITEM_AXE_STRIP, 1, 1);
                            player.swingMainHand();
                            Particle.DustOptions dust = new Particle.DustOptions(Color.fromRGB(0, 127, 255), 1);
                            world.spawnParticle(Particle.REDSTONE, block.getLocation().getX() + 0.5, block.getLocation().getY() + 1, block.getLocation().getZ(), (10 + r.nextInt(5)), 0.5, 0.0D, 0.5, 0, dust);
                        }
                    }
                }
            }
        }
    }
}
