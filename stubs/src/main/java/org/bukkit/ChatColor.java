// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three of Bukkit's colours exist in this stub.
	 */
	GREEN, DARK_GREEN, WHITE;

	@Override
	public String toString() {
		return "\u00A7" + "a2f".charAt(ordinal());
	}
}
