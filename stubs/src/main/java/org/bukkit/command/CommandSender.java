// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** A sender that prints and keeps each message it receives; an op has every permission. */
public class CommandSender {
    private final String name;
    private final List<String> messages = new ArrayList<>();
    private boolean op;

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + ": " + message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public String getName() {
        return name;
    }
}
