// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	PlayerInventory getInventory();
	/**
	 * Unlike Bukkit, where every CommandSender gets this through Permissible, this stub declares
	 * it only on Player.
	 */
	boolean hasPermission(String name);
}
