// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
    private final int x, y, z;
    private Material type = Material.AIR;

    public Block(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        System.out.println("Block at " + x + " " + y + " " + z + " is now " + type);
    }

    /**
     * The location carries no world here, unlike Bukkit's.
     */
    public Location getLocation() {
        return new Location(x, y, z);
    }
}
