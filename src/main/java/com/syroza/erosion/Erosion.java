/*
 * Starts a background erosion ticker when the plugin is enabled and clears its running flag when
 * disabled. It also registers a block physics listener and a chunk load listener. The ticker is
 * kept in a static field that other classes can reach.
 */
package com.syroza.erosion;

import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Erosion extends JavaPlugin {

    public static ErosionTicker ticker;

    @Override
    public void onDisable() {
        // The ticker loop checks this flag only between ticks, so it stops after the current tick
        // and its sleep finish.
        ticker.running = false;
    }

    @Override
    public void onEnable() {
        ticker = new ErosionTicker();
        ticker.init();
        registerEvents();
    }

    public void registerEvents() {
        PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvent(Event.Type.BLOCK_PHYSICS, new ErosionBlockListener(), Event.Priority.Highest, this);
        pm.registerEvent(Event.Type.CHUNK_LOAD, new ErosionWorldListener(), Event.Priority.Normal, this);
    }
}
