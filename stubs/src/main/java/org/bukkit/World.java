// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    private final String name;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(x, y, z));
    }

    /**
     * Only prints a line; Bukkit's World spawns the particles for nearby players.
     */
    public <T> void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double extra, T data) {
        System.out.println("[" + name + "] " + count + " " + particle + " particles at " + x + ", " + y + ", " + z
                + " spread " + offsetX + ", " + offsetY + ", " + offsetZ + " speed " + extra + (data == null ? "" : " " + data));
    }
}
