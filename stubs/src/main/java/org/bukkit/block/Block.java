// Stands in for the Bukkit API: a live view of one block position.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {

	private Location loc;

	public Block(Location loc) {
		this.loc = loc;
	}

	public void setType(Material type) {
		loc.getWorld().set(loc, type, null);
	}

	public Object getState() {
		return loc.getWorld().getType(loc) == Material.WALL_SIGN ? new Sign(loc) : null;
	}

	public Location getLocation() {
		return loc;
	}
}
