// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x, y, z;
    private volatile Material type = Material.AIR;
    private volatile byte data;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public byte getData() {
        return data;
    }

    public void setType(Material type, byte data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Unlike Bukkit, changing the type here sends no physics updates to neighbours.
     */
    public void setTypeId(int id) {
        type = Material.getMaterial(id);
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x + face.x, y + face.y, z + face.z);
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(x, y, z);
    }
}
