// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, STICK, STONE, WATER, COBBLESTONE;

	public boolean isSolid() {
		return this == STONE;
	}
}
