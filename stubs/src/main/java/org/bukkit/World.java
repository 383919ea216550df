// Stands in for the Bukkit API: a world whose blocks are kept in memory; air where none was set.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

public class World {

	private Map<String, Material> types = new HashMap<>();
	private Map<String, String[]> signs = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) {
		return new Block(new Location(this, x, y, z));
	}

	public Block getBlockAt(Location loc) {
		return new Block(loc);
	}

	public Block getHighestBlockAt(Location loc) {
		int y = 255;
		while (y > 0 && getType(new Location(this, loc.getBlockX(), y, loc.getBlockZ())) == null) {
			y--;
		}
		return getBlockAt(loc.getBlockX(), y, loc.getBlockZ());
	}

	public Material getType(Location loc) {
		return types.get(loc.toString());
	}

	public void set(Location loc, Material type, String[] lines) {
		types.put(loc.toString(), type);
		signs.put(loc.toString(), lines);
		System.out.println("[world] " + (lines == null ? type + " at " + loc : "sign at " + loc + ": " + Arrays.toString(lines)));
	}
}
