// Stands in for the Bukkit API: a whole-block position in a world.
package org.bukkit;

public class Location {

	private World world;
	private int x, y, z;

	public Location(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getBlockX() {
		return x;
	}

	public int getBlockY() {
		return y;
	}

	public int getBlockZ() {
		return z;
	}

	public String toString() {
		return x + "," + y + "," + z;
	}
}
