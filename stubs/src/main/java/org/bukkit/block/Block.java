// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public interface Block {
	Material getType();
	Biome getBiome();
	boolean isLiquid();
	int getBlockPower();
	byte getLightLevel();
	byte getLightFromBlocks();
	int getX();
	int getY();
	int getZ();
	World getWorld();
	double getHumidity();
}
