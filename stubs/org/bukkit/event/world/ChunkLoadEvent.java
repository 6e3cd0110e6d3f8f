// Stand-in for the Bukkit API.
package org.bukkit.event.world;

import org.bukkit.Chunk;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's event, this one carries no world.
 */
public class ChunkLoadEvent extends Event {
    private final Chunk chunk;
    private final boolean newChunk;

    public ChunkLoadEvent(Chunk chunk, boolean newChunk) {
        super(Type.CHUNK_LOAD);
        this.chunk = chunk;
        this.newChunk = newChunk;
    }

    public Chunk getChunk() {
        return chunk;
    }

    public boolean isNewChunk() {
        return newChunk;
    }
}
