// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<String, Block> blocks = new ConcurrentHashMap<String, Block>();
    public final List<String> drops = new CopyOnWriteArrayList<String>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(new Location(x, y, z).toString(), key -> new Block(this, x, y, z));
    }

    /**
     * Unlike Bukkit, no item entity is spawned; the drop is only recorded and printed.
     */
    public void dropItem(Location location, ItemStack item) {
        String drop = item + " at " + location;
        drops.add(drop);
        System.out.println("drop " + drop);
    }
}
