/*
 * Handles the bmstick command by giving the player who sends it one stick renamed to the green
 * "Block Meta Stick" that EventsClass listens for. Senders that are not players get a refusal
 * message instead.
 */
package me.Zentarex.Testing1_1_15;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Commands implements Listener, CommandExecutor {

    public String cmd1 = "bmstick";

    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			// Only the command named in cmd1 is served. Any other command routed here does nothing
			// but still returns true.
			if (cmd.getName().equalsIgnoreCase(cmd1)) {
				ItemStack item = new ItemStack(Material.STICK, 1);
				ItemMeta meta = item.getItemMeta();
				Inventory inv = ((Player) sender).getInventory();
				// The stick only works if this name matches the check in EventsClass.
				meta.setDisplayName(ChatColor.GREEN + "Block Meta Stick");
				item.setItemMeta(meta);
				inv.addItem(new ItemStack(item));
			}
		} else {
			sender.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Only players can use this command.");
			// not a player
		}
		// Returning true in every case means Bukkit never shows the command's usage text.
		return true;
	}
}
