// Stand-in for a Minecraft server running the Bukkit API.
package org.bukkit;

import java.util.HashSet;
import java.util.Properties;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Set<String> chunks = new HashSet<String>();
    public final World world = new World();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void enablePlugin() throws Exception {
        Properties yml = new Properties();
        // Read with Properties rather than as YAML like Bukkit, so only flat key lines count.
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.setServer(this);
        plugin.onEnable();
    }

    public void command(String line) throws InterruptedException {
        String[] words = line.split(" ");
        if (words[0].equals("wait")) {
            Thread.sleep(Long.parseLong(words[1]));
            return;
        }
        int x = Integer.parseInt(words[1]), y = Integer.parseInt(words[2]), z = Integer.parseInt(words[3]);
        // Marks every first-touched chunk as new, unlike Bukkit, which does so only for freshly
        // generated chunks.
        if (chunks.add((x >> 4) + "," + (z >> 4)))
            pluginManager.callEvent(new ChunkLoadEvent(new Chunk(), true));
        Block block = world.getBlockAt(x, y, z);
        if (words[0].equals("get")) {
            System.out.println(block.getType());
        } else if (words[0].equals("set")) {
            block.setType(Material.valueOf(words[4]), Byte.parseByte(words[5]));
            for (BlockFace face : BlockFace.values())
                pluginManager.callEvent(new BlockPhysicsEvent(block.getRelative(face), block.getType()));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.enablePlugin();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
            server.command(in.nextLine());
        System.exit(0);
    }
}
