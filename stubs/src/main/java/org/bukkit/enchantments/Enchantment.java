// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.enchantments;

public final class Enchantment {
    public static final Enchantment MENDING = new Enchantment("MENDING");

    private final String name;

    private Enchantment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
