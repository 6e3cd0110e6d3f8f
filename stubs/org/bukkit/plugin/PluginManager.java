// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.WorldListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<Event.Type, Map<Event.Priority, List<Listener>>> listeners = new EnumMap<>(Event.Type.class);

    /**
     * The plugin argument is ignored, whereas Bukkit ties each listener to its plugin and drops it
     * when that plugin is disabled.
     */
    public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
        listeners.computeIfAbsent(type, key -> new TreeMap<>())
                .computeIfAbsent(priority, key -> new ArrayList<>()).add(listener);
    }

    public void callEvent(Event event) {
        for (List<Listener> list : listeners.getOrDefault(event.getType(), new TreeMap<>()).values())
            for (Listener listener : list)
                if (event instanceof BlockPhysicsEvent)
                    ((BlockListener) listener).onBlockPhysics((BlockPhysicsEvent) event);
                else
                    ((WorldListener) listener).onChunkLoad((ChunkLoadEvent) event);
    }
}
