/*
 * Turns a specially named stick into a block inspector. A single interaction handler checks the
 * held item, cancels the interaction, and then reports properties of the clicked block. A right
 * click on a block sends the report to the clicking player. A left click sends the same report to
 * the server console and tells the player where it went. Both reports need the metastick.use
 * permission and read the same block fields in the same order. The stick is handed out by the
 * bmstick command in Commands, whose green display name is one of the two names matched here.
 */
package Events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Keeps no state between interactions, so each event is judged only from the player's current
 * hand, the action and the clicked block.
 */
public class EventsClass implements Listener {

    @EventHandler
	public void onInteract(PlayerInteractEvent event) {
		// The action decides which report, if any, is produced. The clicked block is absent for
		// actions like clicking air, but both reports below run only for block clicks, where it is
		// set.
		Action action = event.getAction();
		Player player = event.getPlayer();
		Block block = event.getClickedBlock();
		// The stick matches if its display name, ignoring case, is either the bare text or that
		// text prefixed with the green colour code, which is how Commands names it. Cancelling
		// here happens for any action and regardless of permission, so the stick never performs
		// its ordinary interaction.
		if (player.getInventory().getItemInMainHand().getType().equals(Material.STICK) && (player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase("Block Meta Stick") || player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Block Meta Stick"))) {
			event.setCancelled(true);
		}
		// Same test as above, which also gates both reports below together with the action and
		// permission checks.
		if (player.getInventory().getItemInMainHand().getType().equals(Material.STICK) && (player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase("Block Meta Stick") || player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Block Meta Stick"))) {
			// Right click on a block: every line goes to the clicking player, inside a green frame
			// with dark green labels and white values.
			if (action.equals(Action.RIGHT_CLICK_BLOCK) && player.hasPermission("metastick.use")) {
				player.sendMessage(ChatColor.GREEN + ">----- " + ChatColor.DARK_GREEN + "Here is some block data I compiled for you!" + ChatColor.GREEN + " -----<");
				// Type and biome are printed as their enum names upper-cased, for example STONE.
				player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Target block: " + ChatColor.WHITE + block.getType().toString().toUpperCase());
				player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's biome: " + ChatColor.WHITE + block.getBiome().toString().toUpperCase());
				// Solid comes from the material and liquid from the block, each shown as YES or
				// NO.
				if (block.getType().isSolid()) {
					player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Solid: " + ChatColor.WHITE + "YES");
				} else {
					player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Solid: " + ChatColor.WHITE + "NO");
				}
				if (block.isLiquid()) {
					player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Liquid: " + ChatColor.WHITE + "YES");
				} else {
					player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Liquid: " + ChatColor.WHITE + "NO");
				}
				// Redstone power runs from 0 to 15. Power 7 prints "Is powered: YES" and then
				// "Block's power state: 7", while 0 prints a single NO line.
				if (block.getBlockPower() > 0) {
					player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Is powered: " + ChatColor.WHITE + "YES");
					player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's power state: " + ChatColor.WHITE + Integer.toString(block.getBlockPower()).toUpperCase());
				} else {
					player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Is Powered: " + ChatColor.WHITE + "NO");
				}
				// The first value is light emitted by blocks alone at this position, and the next
				// line is the combined level including sky light.
				player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's created light level: " + ChatColor.WHITE + block.getLightFromBlocks());
				player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's light level: " + ChatColor.WHITE + block.getLightLevel());
				player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "X Coords: " + ChatColor.WHITE + block.getX());
				player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Y Coords: " + ChatColor.WHITE + block.getY());
				player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Z Coords: " + ChatColor.WHITE + block.getZ());
				player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "World: " + ChatColor.WHITE + block.getWorld().getName().toUpperCase());
				// Drops are the items that breaking the block would yield, printed in the
				// collection's default string form.
				player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Drops: " + ChatColor.WHITE + block.getDrops());
			}
			// Left click on a block: the same report goes line for line to the console, with the
			// player's name in the header. Because the two branches repeat each line separately, a
			// change to one report needs the same change in the other.
			if (action.equals(Action.LEFT_CLICK_BLOCK) && player.hasPermission("metastick.use")) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + ">----- " + ChatColor.DARK_GREEN + "Here is some block data I compiled for you, as asked by " + ChatColor.WHITE + player.getName() + ChatColor.DARK_GREEN + "!" + ChatColor.GREEN + " -----<");
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Target block: " + ChatColor.WHITE + block.getType().toString().toUpperCase());
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's biome: " + ChatColor.WHITE + block.getBiome().toString().toUpperCase());
				if (block.getType().isSolid()) {
					Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Solid: " + ChatColor.WHITE + "YES");
				} else {
					Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Solid: " + ChatColor.WHITE + "NO");
				}
				if (block.isLiquid()) {
					Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Liquid: " + ChatColor.WHITE + "YES");
				} else {
					Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Liquid: " + ChatColor.WHITE + "NO");
				}
				if (block.getBlockPower() > 0) {
					Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Is powered: " + ChatColor.WHITE + "YES");
					Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's power state: " + ChatColor.WHITE + Integer.toString(block.getBlockPower()).toUpperCase());
				} else {
					Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Is Powered: " + ChatColor.WHITE + "NO");
				}
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's created light level: " + ChatColor.WHITE + block.getLightFromBlocks());
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's light level: " + ChatColor.WHITE + block.getLightLevel());
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "X Coords: " + ChatColor.WHITE + block.getX());
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Y Coords: " + ChatColor.WHITE + block.getY());
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Z Coords: " + ChatColor.WHITE + block.getZ());
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "World: " + ChatColor.WHITE + block.getWorld().getName().toUpperCase());
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Drops: " + ChatColor.WHITE + block.getDrops());
				// Only the player receives this notice, which points them to right click for the
				// in-game version.
				player.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "As you used the LEFT CLICK action, the block data has been sent to the console. Use RIGHT CLICK to see the block data in-game.");
			}
		}
	}
}
