// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Unlike Bukkit's Location, holds integer coordinates and no world.
 */
public class Location {
    private final int x, y, z;

    public Location(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
