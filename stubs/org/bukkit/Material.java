// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    /**
     * Only seven of Bukkit's materials exist here.
     */
    AIR(0), GRASS(2), DIRT(3), WATER(8), STATIONARY_WATER(9), SAND(12), GRAVEL(13);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public static Material getMaterial(int id) {
        for (Material material : values())
            if (material.id == id)
                return material;
        return null;
    }
}
