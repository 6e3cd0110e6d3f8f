// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;

/**
 * Unlike Bukkit's JavaPlugin, no enabled state is kept.
 */
public abstract class JavaPlugin {
    private Server server;

    public Server getServer() {
        return server;
    }

    public void setServer(Server server) {
        this.server = server;
    }

    public abstract void onEnable();

    public abstract void onDisable();
}
