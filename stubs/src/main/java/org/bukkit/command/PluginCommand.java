// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    /** The executor is the owning plugin until setExecutor changes it. */
    public PluginCommand(String name, CommandExecutor owner) {
        super(name);
        this.executor = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }
}
