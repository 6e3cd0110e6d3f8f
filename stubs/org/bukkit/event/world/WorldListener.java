// Stand-in for the Bukkit API.
package org.bukkit.event.world;

import org.bukkit.event.Listener;

public class WorldListener implements Listener {
    public void onChunkLoad(ChunkLoadEvent event) {
    }
}
