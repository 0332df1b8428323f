// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch) {
	
	public Location(World world, double x, double y, double z) {
		this(world, x, y, z, 0, 0);
	}
	
	public Block getBlock() {
		return () -> new Location(getWorld, Math.floor(getX), Math.floor(getY), Math.floor(getZ));
	}

}
