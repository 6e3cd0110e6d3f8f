/*
 * Adds each block whose physics event reports water as the changed type to the ticker's shared
 * water list, skipping blocks already listed, so the ticker erodes around them.
 */
package com.syroza.erosion;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPhysicsEvent;

public class ErosionBlockListener extends BlockListener {
    @Override
    public void onBlockPhysics(BlockPhysicsEvent event) {
        Block block = event.getBlock();
        if (event.getChangedType() == Material.WATER && block!=null) {
            if(!ErosionTicker.water.contains(block))
                ErosionTicker.water.add(block);
        }
    }
}
