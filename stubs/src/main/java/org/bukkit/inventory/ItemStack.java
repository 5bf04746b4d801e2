// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private String displayName = "";

	public ItemStack(Material type, int amount) {
		this.type = type;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, 1);
		displayName = stack.displayName;
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		// A new meta even for AIR, where Bukkit's ItemStack gives null.
		return new Meta(displayName);
	}

	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
		return true;
	}

	@Override
	public String toString() {
		return type.toString();
	}

	private static class Meta implements ItemMeta {
		private String name;

		Meta(String name) {
			this.name = name;
		}

		public String getDisplayName() {
			return name;
		}

		public void setDisplayName(String name) {
			this.name = name;
		}
	}
}
