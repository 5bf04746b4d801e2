// Bukkit API stand-in.
package org.bukkit.block;

import java.util.Collection;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

/**
 * Only a small part of Bukkit's Block methods is declared.
 */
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
	Collection<ItemStack> getDrops();
}
