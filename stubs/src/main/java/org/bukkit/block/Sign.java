// Stands in for the Bukkit API: a snapshot of a wall sign, written back by update().
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Sign {

	private Location loc;
	private Material type = Material.WALL_SIGN;
	private String[] lines = {"", "", "", ""};

	public Sign(Location loc) {
		this.loc = loc;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public void update() {
		loc.getWorld().set(loc, type, lines.clone());
	}
}
