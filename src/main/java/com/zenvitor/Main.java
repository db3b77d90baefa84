/*
 * Serves as the plugin's entry point. On enable it writes the default config if none exists and
 * registers itself plus the log-restoring and experience-bottle listeners. It also wires the
 * megaheal, inventory and config commands to their own executors. Any command without its own
 * executor, such as /unstripper, lands in onCommand here. That method reads and writes the
 * per-wood flags that ZenvitorLogEvent checks on each click. Each enable or disable change is
 * saved to disk straight away, and a forcereload runs onEnable again to re-register everything.
 */
package com.zenvitor;

import com.galdavio.commands.ConfigCommand;
import com.galdavio.commands.InventoryCommand;
import com.galdavio.commands.MegaHealCommand;
import com.galdavio.events.XPBottleEvent;
import com.galdavio.events.ZenvitorLogEvent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point: registers itself, the zenvitor and XP bottle listeners and the galdavio
 * commands, and handles /unstripper.
 */
public class Main extends JavaPlugin implements Listener {

    /**
     * This prefix is prepended to most replies, and several branches write the same text inline
     * instead.
     */
    String prefix = "§6§lUnstripper §8>>";
    @Override
    public void onEnable() {
        getConfig().options().copyDefaults();
        // This writes the bundled config only when no config file exists yet, so existing edits
        // survive.
        saveDefaultConfig();
        // Registering this class as a listener adds no handlers, because Main declares none.
        getServer().getPluginManager().registerEvents(this, this);
        getServer().getPluginManager().registerEvents(new ZenvitorLogEvent(), this);
        getServer().getPluginManager().registerEvents(new XPBottleEvent(), this);
        // Each of these names must be declared in the plugin's command list, otherwise getCommand
        // returns null.
        getCommand("megaheal").setExecutor(new MegaHealCommand());
        getCommand("inventory").setExecutor(new InventoryCommand());
        getCommand("config").setExecutor(new ConfigCommand());
    }


    @Override
    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The permission check comes before the name check, so a sender without it gets the
        // refusal for any command routed here.
        if(sender.hasPermission("unstripper.all.*")){
            if(command.getName().equals("unstripper")){
                if(args.length == 1 && args[0].equalsIgnoreCase("reload")){
                    // reloadConfig reloads the file from disk, and saveConfig then writes those
                    // loaded values straight back.
                    reloadConfig();
                    saveConfig();
                    sender.sendMessage("§6§lUnstripper §8>> §3 Config Reloaded Succesfully!");
                }
                else if(args.length == 1 && args[0].equalsIgnoreCase("forcereload")){
                    // The listeners added earlier are unregistered, then onEnable runs again before
                    // the empty onDisable.
                    HandlerList.unregisterAll((Plugin) this);
                    // Calling onEnable again re-registers both listeners and resets the three
                    // executors, and saveDefaultConfig leaves the existing file untouched.
                    onEnable();
                    onDisable();
                    sender.sendMessage("§6§lUnstripper §8>> §3 Plugin Reloaded Sucessfully!");
                }
                else if(args.length == 1 && args[0].equalsIgnoreCase("commands") || args.length == 1 && args[0].equalsIgnoreCase("help")){
                    // && binds tighter than ||, so this branch takes either a lone commands or a
                    // lone help. The blank lines set the help block apart in chat.
                    sender.sendMessage("");
                    sender.sendMessage("");
                    sender.sendMessage("§6§lUnstripper §8>> §3Plugin Commands §8<<");
                    sender.sendMessage("§6§lUnstripper §8>> §7 /unstripper = §3 Displays The Plugin Info");
                    sender.sendMessage("§6§lUnstripper §8>> §7 /unstripper reload = §3Reloads The Plugin Config");
                    sender.sendMessage(prefix + " §7 /unstripper forcereload = §3Reloads The Whole Plugin");
                    sender.sendMessage(prefix + " §7 /unstripper enable/disable <the name of the log> = §3Enables/Disables The Unstripping of The Specified Log");
                    sender.sendMessage(prefix + " §7 /unstripper log-names = §3Displays All Log Names Which Stripping Can Be Enabled/Disabled");
                    sender.sendMessage("");
                    sender.sendMessage("");
                }
                else if(args.length == 1 && args[0].equalsIgnoreCase("log-names")){
                    sender.sendMessage("");
                    sender.sendMessage("§8§l>> §6Log Names §8§l<<");
                    sender.sendMessage(prefix + " §3Acacia Log Name: §7§l§nacacia");
                    sender.sendMessage(prefix + " §3Birch Log Name: §7§l§nbirch");
                    sender.sendMessage(prefix + " §3Dark Oak Log Name: §7§l§ndark-oak");
                    sender.sendMessage(prefix + " §3Jungle Log Name: §7§l§njungle");
                    sender.sendMessage(prefix + " §3Oak Log Name: §7§l§noak");
                    sender.sendMessage(prefix + " §3Spruce Log Name: §7§l§nspruce");
                    sender.sendMessage(prefix + " §3To Use These Commands Type §7unstripper enable/disable <§3the name of the log you want to enable/disable§7>");
                    sender.sendMessage("");
                }
                else if(args.length > 0 && args[0].equalsIgnoreCase("enable")){
                    // These keys are the ones ZenvitorLogEvent reads; saveConfig writes each change
                    // to disk at once.
                    if(args.length == 2 && args[1].equalsIgnoreCase("acacia")){
                        // Each single-wood branch needs exactly two args, so /unstripper enable
                        // acacia sets acacia to true and saves.
                        getConfig().set("acacia", true);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Acacia Log is Enabled!");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("birch")){
                        getConfig().set("birch", true);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Birch Log Is Enabled!");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("dark-oak")){
                        getConfig().set("dark-oak", true);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Dark Oak Log Is Enabled!");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("jungle")){
                        getConfig().set("jungle", true);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Jungle Log Is Enabled");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("oak")){
                        getConfig().set("oak", true);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Oak Log Is Enabled");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("spruce")){
                        getConfig().set("spruce", true);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Spruce Log Is Enabled");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("all")){
                        // With all, all six keys are set in memory before a single save.
                        getConfig().set("acacia", true);
                        getConfig().set("birch", true);
                        getConfig().set("dark-oak", true);
                        getConfig().set("jungle", true);
                        getConfig().set("oak", true);
                        getConfig().set("spruce", true);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 All Types Of Logs Are Enabled!");
                    }
                    else if(args.length > 2 && !args[1].equalsIgnoreCase("acacia") || args.length > 2 && !args[1].equalsIgnoreCase("birch") || args.length > 2 && !args[1].equalsIgnoreCase("dark-oak") || args.length > 2 && !args[1].equalsIgnoreCase("jungle") || args.length > 2 && !args[1].equalsIgnoreCase("oak") || args.length > 2 && !args[1].equalsIgnoreCase("spruce") || args.length == 2 && !args[1].equalsIgnoreCase("all")){
                        // This line is reached with two args naming no known wood, such as enable
                        // pine. It is also reached with three or more args, because no second arg
                        // can pass both the acacia and birch tests. Only a bare /unstripper enable
                        // with no second arg falls through to the else.
                        sender.sendMessage(prefix + "§3 That Wood Doesn't Exist In Minecraft!");
                    }
                    else{
                        sender.sendMessage(prefix + "§3 You Need To Select a Type Of Wood Which You Want To Enable!");
                    }
                }

                else if(args.length > 0 && args[0].equalsIgnoreCase("disable")){
                    if(args.length == 2 && args[1].equalsIgnoreCase("acacia")){
                        // This branch and those below mirror enable, writing false to the same six
                        // keys.
                        getConfig().set("acacia", false);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Acacia Log Is Disabled!");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("birch")){
                        getConfig().set("birch", false);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Birch Log Is Disabled!");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("dark-oak")){
                        getConfig().set("dark-oak", false);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Dark Oak Log Is Disabled!");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("jungle")){
                        getConfig().set("jungle", false);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Jungle Log Is Disabled!");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("oak")){
                        getConfig().set("oak", false);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Oak Log Is Disabled!");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("spruce")){
                        getConfig().set("spruce", false);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 Unstripping For Spruce Log Is Disabled!");
                    }
                    else if(args.length == 2 && args[1].equalsIgnoreCase("all")){
                        getConfig().set("acacia", false);
                        getConfig().set("birch", false);
                        getConfig().set("dark-oak", false);
                        getConfig().set("jungle", false);
                        getConfig().set("oak", false);
                        getConfig().set("spruce", false);
                        saveConfig();
                        sender.sendMessage(prefix + "§3 All Types Of Logs Are Disabled!");
                    }
                    else if(args.length > 2 && !args[1].equalsIgnoreCase("acacia") || args.length > 2 && !args[1].equalsIgnoreCase("birch") || args.length > 2 && !args[1].equalsIgnoreCase("dark-oak") || args.length > 2 && !args[1].equalsIgnoreCase("jungle") || args.length > 2 && !args[1].equalsIgnoreCase("oak") || args.length > 2 && args[1].equalsIgnoreCase("spruce") || args.length == 2 && !args[1].equalsIgnoreCase("all")){
                        // As with enable, this is reached with an unknown second arg or with three
                        // or more args, and only a bare /unstripper disable reaches the else.
                        sender.sendMessage(prefix + "§3 That Wood Doesn't Exist In Minecraft!");
                    }
                    else{
                        sender.sendMessage(prefix + "§3 You Need To Select a Type Of Wood Which You Want To Disable!");
                    }
                }
                else if(args.length == 1 && args[0].equalsIgnoreCase("enable/disable-logs")){
                    // This is a separate one-arg subcommand. Because its text differs from enable
                    // and disable, the branches above do not catch it.
                    sender.sendMessage("§8§lUnstripper §8>> §3 Type §8/unstripper enable/disable <the name of the log>");
                }
                else{
                    // No args, or any one-arg word not matched above, ends here with the plugin
                    // description.
                    sender.sendMessage("§6§lUnstripper §8>> §3Unstripper Is a Plugin Which Add a Feature Called Unstripping Which Stops The Pain When You Accidentally Strip Some Log. With This Plugin You Can Now Return It To It's Normal Form :)! §8<<");
                }
            }
        } else{
            // A sender lacking the permission gets this for every subcommand.
            sender.sendMessage(prefix + "§3 Sorry But You Don't Have Permission To Use This Command");
        }
        // Returning true in every case means Bukkit never shows the usage text from the command
        // declaration.
        return true;
    }
}
