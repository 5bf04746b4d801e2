// Bukkit API stand-in.
package org.bukkit.block;

public enum Biome {
	PLAINS, RIVER
}
