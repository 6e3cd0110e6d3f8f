// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's event, this one cannot be cancelled.
 */
public class BlockPhysicsEvent extends Event {
    private final Block block;
    private final Material changedType;

    public BlockPhysicsEvent(Block block, Material changedType) {
        super(Type.BLOCK_PHYSICS);
        this.block = block;
        this.changedType = changedType;
    }

    public Block getBlock() {
        return block;
    }

    public Material getChangedType() {
        return changedType;
    }
}
