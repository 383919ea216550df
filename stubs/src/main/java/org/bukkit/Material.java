// Stands in for the Bukkit API: the block types the plug-in sets.
package org.bukkit;

public enum Material {
	SOUL_SAND, WALL_SIGN
}
