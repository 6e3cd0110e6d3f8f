/*
 * Runs a separate thread that repeatedly walks the tracked water blocks about every 250 ms. For
 * each block that is still water, it adds damage to the gravel, sand, dirt or grass below it and
 * on its four horizontal sides. When a block's total damage reaches 1000, it drops one item of its
 * own type and is turned to air. Blocks that are no longer water leave the list at the end of the
 * tick. Within this class, entries are only ever removed from the list.
 */
package com.syroza.erosion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.inventory.ItemStack;

public class ErosionTicker implements Runnable {
	/**
	 * Iteration in tick reads a snapshot of this list, so blocks added during a tick are first
	 * seen on the next one.
	 */
	public static List<Block> water = new CopyOnWriteArrayList<Block>();
	public static Map<Block, Double> damage = new HashMap<Block, Double>();
	/**
	 * Volatile so that a write from another thread, such as the one in onDisable, is seen by the
	 * loop in run.
	 */
	volatile boolean running = true;

	public void init() {
		// Each call starts another thread running the same loop, so call this once.
		new Thread(this).start();
	}

	@Override
	public void run() {
		// An exception from one tick is dropped and the next tick starts straight away.
		while (running) {
			try {
				tick();
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Blocks that stopped being water are removed only after the loop.
	 */
	List<Block> removeQueue = new ArrayList<Block>();
	public void tick() {
		System.out.println("Tick");
		for (Block bl : water) {
			if (bl.getType() != Material.WATER && bl.getType() != Material.STATIONARY_WATER) {
				removeQueue.add(bl);
			}else{
				Block b;
				// The water's data value decides how much damage the blocks
				// below and beside it take.
				switch (bl.getData()) {
				// Data 0 and data 7 or 8 use the largest amounts. For 1 to 6, the damage below
				// grows by 2.5 and the damage to each side by 10 per step. Any other data value
				// adds no damage, and the block above is never damaged.
				case 0:
					b = bl.getRelative(BlockFace.DOWN);
					increaseDamage(b, 20);
					b = bl.getRelative(BlockFace.NORTH);
					increaseDamage(b, 70);
					b = bl.getRelative(BlockFace.EAST);
					increaseDamage(b, 70);
					b = bl.getRelative(BlockFace.SOUTH);
					increaseDamage(b, 70);
					b = bl.getRelative(BlockFace.WEST);
					increaseDamage(b, 70);
					break;
				case 1:
					b = bl.getRelative(BlockFace.DOWN);
					increaseDamage(b, 5);
					b = bl.getRelative(BlockFace.NORTH);
					increaseDamage(b, 10);
					b = bl.getRelative(BlockFace.EAST);
					increaseDamage(b, 10);
					b = bl.getRelative(BlockFace.SOUTH);
					increaseDamage(b, 10);
					b = bl.getRelative(BlockFace.WEST);
					increaseDamage(b, 10);
					break;
				case 2:
					b = bl.getRelative(BlockFace.DOWN);
					increaseDamage(b, 7.5);
					b = bl.getRelative(BlockFace.NORTH);
					increaseDamage(b, 20);
					b = bl.getRelative(BlockFace.EAST);
					increaseDamage(b, 20);
					b = bl.getRelative(BlockFace.SOUTH);
					increaseDamage(b, 20);
					b = bl.getRelative(BlockFace.WEST);
					increaseDamage(b, 20);
					break;
				case 3:
					b = bl.getRelative(BlockFace.DOWN);
					increaseDamage(b, 10);
					b = bl.getRelative(BlockFace.NORTH);
					increaseDamage(b, 30);
					b = bl.getRelative(BlockFace.EAST);
					increaseDamage(b, 30);
					b = bl.getRelative(BlockFace.SOUTH);
					increaseDamage(b, 30);
					b = bl.getRelative(BlockFace.WEST);
					increaseDamage(b, 30);
					break;
				case 4:
					b = bl.getRelative(BlockFace.DOWN);
					increaseDamage(b, 12.5);
					b = bl.getRelative(BlockFace.NORTH);
					increaseDamage(b, 40);
					b = bl.getRelative(BlockFace.EAST);
					increaseDamage(b, 40);
					b = bl.getRelative(BlockFace.SOUTH);
					increaseDamage(b, 40);
					b = bl.getRelative(BlockFace.WEST);
					increaseDamage(b, 40);
					break;
				case 5:
					b = bl.getRelative(BlockFace.DOWN);
					increaseDamage(b, 15);
					b = bl.getRelative(BlockFace.NORTH);
					increaseDamage(b, 50);
					b = bl.getRelative(BlockFace.EAST);
					increaseDamage(b, 50);
					b = bl.getRelative(BlockFace.SOUTH);
					increaseDamage(b, 50);
					b = bl.getRelative(BlockFace.WEST);
					increaseDamage(b, 50);
					break;
				case 6:
					b = bl.getRelative(BlockFace.DOWN);
					increaseDamage(b, 17.5);
					b = bl.getRelative(BlockFace.NORTH);
					increaseDamage(b, 60);
					b = bl.getRelative(BlockFace.EAST);
					increaseDamage(b, 60);
					b = bl.getRelative(BlockFace.SOUTH);
					increaseDamage(b, 60);
					b = bl.getRelative(BlockFace.WEST);
					increaseDamage(b, 60);
					break;
				case 7:
					b = bl.getRelative(BlockFace.DOWN);
					increaseDamage(b, 20);
					b = bl.getRelative(BlockFace.NORTH);
					increaseDamage(b, 70);
					b = bl.getRelative(BlockFace.EAST);
					increaseDamage(b, 70);
					b = bl.getRelative(BlockFace.SOUTH);
					increaseDamage(b, 70);
					b = bl.getRelative(BlockFace.WEST);
					increaseDamage(b, 70);
					break;
				case 8:
					b = bl.getRelative(BlockFace.DOWN);
					increaseDamage(b, 20);
					b = bl.getRelative(BlockFace.NORTH);
					increaseDamage(b, 70);
					b = bl.getRelative(BlockFace.EAST);
					increaseDamage(b, 70);
					b = bl.getRelative(BlockFace.SOUTH);
					increaseDamage(b, 70);
					b = bl.getRelative(BlockFace.WEST);
					increaseDamage(b, 70);
					break;
				}
			}
		}
		for(Block bl : removeQueue)
			water.remove(bl);
		// removeQueue is a field that lives across ticks, so without clearing it the same blocks
		// would be removed again every tick.
		removeQueue.clear();
		try {
			// This sleep sets the pace. A sand block beside source water gains 70 per tick, so it
			// breaks on the 15th tick (14 × 70 = 980, 15 × 70 = 1050), after about 3.75 s plus the
			// time the ticks take.
			Thread.sleep(250);
		} catch (Exception e) {
		}
	}

	public void increaseDamage(Block b, double amount) {
		// Only these four materials build up damage, and calls on any other block do nothing.
		if (b.getType() == Material.GRAVEL || b.getType() == Material.SAND
				|| b.getType() == Material.DIRT
				|| b.getType() == Material.GRASS) {
			if (damage.get(b) != null)
				damage.put(b, damage.get(b) + amount);
			else
				damage.put(b, amount);
			if (damage.get(b) >= 1000) {
				System.out.println("Break event");
				b.getWorld().dropItem(b.getLocation(),
						new ItemStack(b.getType(), 1));
				// Type id 0 is air. The map entry is then removed, so a new block placed at this
				// spot starts again from zero.
				b.setTypeId(0);
				damage.remove(b);
			}
		}
	}
}
