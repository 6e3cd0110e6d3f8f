/*
 * Drives the erosion code in one stub World at z 0. One test sends physics events through the
 * registered listener and checks ErosionTicker's water list. The other seeds that list and the
 * damage map by hand, runs one tick, and checks damage and breakage around each water block.
 */
package com.syroza.erosion;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.junit.Before;
import org.junit.Test;

public class ErosionTest {
    private final World world = new World();

    /**
     * ErosionTicker's water list and damage map are static, so each test empties them first to
     * avoid leftovers from other tests.
     */
    @Before
    public void clear() {
        ErosionTicker.water.clear();
        ErosionTicker.damage.clear();
    }

    private Block set(int x, int y, Material type, int data) {
        Block block = world.getBlockAt(x, y, 0);
        block.setType(type, (byte) data);
        return block;
    }

    @Test
    public void physicsEventsRecordWaterOnce() {
        Server server = new Server();
        Erosion plugin = new Erosion();
        plugin.setServer(server);
        plugin.registerEvents();
        Block block = set(0, 0, Material.WATER, 0);
        server.getPluginManager().callEvent(new BlockPhysicsEvent(block, Material.WATER));
        server.getPluginManager().callEvent(new BlockPhysicsEvent(block, Material.WATER));
        server.getPluginManager().callEvent(new BlockPhysicsEvent(set(1, 0, Material.SAND, 0), Material.SAND));
        // Two events for the same water block and one for sand must leave that water block listed
        // exactly once.
        assertEquals(Arrays.asList(block), ErosionTicker.water);
    }

    @Test
    public void tickWearsDownSoftBlocksByWaterData() {
        int[] data = {0, 3, 8, 9};
        for (int i = 0; i < 4; i++) {
            ErosionTicker.water.add(set(10 * i, 1, Material.WATER, data[i]));
            set(10 * i + 1, 1, Material.GRAVEL, 0);
            set(10 * i, 0, Material.SAND, 0);
        }
        // Sand queued as if it were water, with only air around it.
        ErosionTicker.water.add(set(50, 1, Material.SAND, 0));
        set(-1, 1, Material.DIRT, 0);
        set(10, 0, Material.GRASS, 0);
        // The gravel east of the first water starts at 930, so this tick is expected to break it
        // into a single gravel drop.
        ErosionTicker.damage.put(world.getBlockAt(1, 1, 0), 930.0);
        new ErosionTicker().tick();
        // Expected values by water data: 0 and 8 give 70 to the side block and 20 to the sand
        // below, 3 gives 30 to the gravel and 10 to the grass below, and 9 gives nothing.
        assertEquals("[70.0, 20.0, null, 30.0, 10.0, 70.0, 20.0, null, null]", Arrays.toString(new Double[] {
                damage(-1, 1), damage(0, 0), damage(1, 1), damage(11, 1), damage(10, 0),
                damage(21, 1), damage(20, 0), damage(31, 1), damage(30, 0)}));
        assertEquals(6, ErosionTicker.damage.size());
        assertEquals(Material.AIR, world.getBlockAt(1, 1, 0).getType());
        assertEquals("[GRAVEL x1 at 1,1,0]", world.drops.toString());
        // Five queued entries shrink to four, so the sand queued at 50,1 is expected to leave the
        // list.
        assertEquals(4, ErosionTicker.water.size());
    }

    private Double damage(int x, int y) {
        return ErosionTicker.damage.get(world.getBlockAt(x, y, 0));
    }
}
