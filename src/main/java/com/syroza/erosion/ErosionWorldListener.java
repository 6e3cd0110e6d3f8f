/*
 * Handles chunk-load events and acts only when the loaded chunk is newly generated.
 */
package com.syroza.erosion;

import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.WorldListener;

public class ErosionWorldListener extends WorldListener {
	@Override
	public void onChunkLoad(ChunkLoadEvent event) {
		if (event.isNewChunk()) {
			event.getChunk();
		}
	}
}
