/*
 * Runs the plugin through the stub server's plugin.yml loader and checks that sand beside water is
 * worn to air and dropped over time, and that once onDisable has run, new sand beside the
 * remaining water gains no damage.
 */
package com.syroza.erosion;

import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.junit.Test;

public class ErosionServerTest {
    @Test
    public void enabledPluginErodesSandBesideWater() throws Exception {
        Server server = new Server();
        server.enablePlugin();
        server.command("set 1 64 0 SAND 0");
        server.command("set 0 64 0 WATER 0");
        server.command("set 0 64 1 WATER 0");
        Block sand = server.world.getBlockAt(1, 64, 0);
        // Erosion takes time, so this polls for up to about ten seconds in 100 ms steps and stops
        // as soon as the sand is gone.
        for (int i = 0; i < 100 && sand.getType() != Material.AIR; i++)
            Thread.sleep(100);
        assertEquals(Material.AIR, sand.getType());
        assertEquals("[SAND x1 at 1,64,0]", server.world.drops.toString());
        new Erosion().onDisable();
        Thread.sleep(300);
        server.command("set 1 64 1 SAND 0");
        Thread.sleep(300);
        assertEquals(0, ErosionTicker.damage.size());
    }
}
