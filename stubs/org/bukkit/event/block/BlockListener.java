// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.event.Listener;

public class BlockListener implements Listener {
    public void onBlockPhysics(BlockPhysicsEvent event) {
    }
}
