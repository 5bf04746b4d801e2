/*
 * Drives the plugin through StubServer. JUnit builds a fresh instance for each test, and its
 * constructor loads the plugin named in plugin.yml, then has Steve, who holds metastick.use, run
 * bmstick. Tests fire PlayerInteractEvents through click and compare the senders' recorded
 * messages with text built by line and stoneReport. Together they fix the chat format, which
 * clicks are cancelled and where the reports go.
 */
package me.Zentarex.Testing1_1_15;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.block.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.StubServer;
import org.bukkit.plugin.java.StubServer.*;
import org.junit.Test;

public class StickTest {
	StubServer server = new StubServer();
	StubPlayer player = new StubPlayer("Steve", "metastick.use");
	/**
	 * Power 15, light level 15, light from blocks 7 and coordinates 10, 64, -5 are the values
	 * stoneReport expects.
	 */
	Block stone = new StubBlock(Material.STONE, Biome.PLAINS, 15, 15, 7, 10, 64, -5, "world", new ItemStack(Material.COBBLESTONE, 1));

	public StickTest() throws Exception {
		server.load(getClass().getClassLoader());
		server.dispatchCommand(player, "bmstick");
	}

	String line(String text) {
		// For "X Coords: 10" this gives green "> ", the label in dark green and the value in
		// white; text without ": " stays dark green throughout.
		return GREEN + "> " + DARK_GREEN + text.replace(": ", ": " + WHITE);
	}

	boolean click(Action action, Block block) {
		PlayerInteractEvent event = new PlayerInteractEvent(player, action, block);
		server.callEvent(event);
		// Listeners run synchronously inside callEvent, so the flag read here is their final
		// verdict.
		return event.isCancelled();
	}

	void hold(Material type, String name) {
		ItemStack item = new ItemStack(type, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		// The stub's main hand is index 0, so this item replaces the stick in hand.
		player.items.add(0, item);
	}

	List<String> stoneReport(String header) {
		return Arrays.asList(GREEN + ">----- " + DARK_GREEN + "Here is some block data I compiled for you" + header + GREEN + " -----<", line("Target block: STONE"), line("Block's biome: PLAINS"), line("Solid: YES"), line("Liquid: NO"), line("Is powered: YES"), line("Block's power state: 15"), line("Block's created light level: 7"), line("Block's light level: 15"), line("X Coords: 10"), line("Y Coords: 64"), line("Z Coords: -5"), line("World: WORLD"), line("Drops: [COBBLESTONE]"));
	}

	@Test
	public void playerGetsOneStick() {
		assertEquals(1, player.items.size());
		assertEquals(Material.STICK, player.getItemInMainHand().getType());
		assertEquals(GREEN + "Block Meta Stick", player.getItemInMainHand().getItemMeta().getDisplayName());
	}

	@Test
	public void consoleIsRefused() {
		server.dispatchCommand(server.console, "bmstick");
		assertEquals(Arrays.asList(line("Only players can use this command.")), server.console.messages);
	}

	@Test
	public void rightClickReportsInChat() {
		assertTrue(click(Action.RIGHT_CLICK_BLOCK, stone));
		assertEquals(stoneReport("!"), player.messages);
	}

	@Test
	public void unpoweredLiquidBlock() {
		click(Action.RIGHT_CLICK_BLOCK, new StubBlock(Material.WATER, Biome.RIVER, 0, 0, 0, 0, 0, 0, "world"));
		// subList(3, 6) takes the three entries after the header, target and biome lines.
		assertEquals(Arrays.asList(line("Solid: NO"), line("Liquid: YES"), line("Is Powered: NO")), player.messages.subList(3, 6));
	}

	@Test
	public void leftClickReportsOnConsole() {
		assertTrue(click(Action.LEFT_CLICK_BLOCK, stone));
		assertEquals(stoneReport(", as asked by " + WHITE + "Steve" + DARK_GREEN + "!"), server.console.messages);
		assertEquals(1, player.messages.size());
		assertTrue(player.messages.get(0).startsWith(line("As you used the LEFT CLICK action")));
	}

	@Test
	public void cancelledButSilentOnAirOrWithoutPermission() {
		assertTrue(click(Action.LEFT_CLICK_AIR, null));
		assertTrue(player.messages.isEmpty());
		// Alex has no permissions; his click is still cancelled, but nobody is told.
		player = new StubPlayer("Alex");
		server.dispatchCommand(player, "bmstick");
		assertTrue(click(Action.RIGHT_CLICK_BLOCK, stone));
		assertTrue(player.messages.isEmpty() && server.console.messages.isEmpty());
	}

	@Test
	public void onlyAStickOfThatNameIsCancelled() {
		// The test needs both the stick's type and its name to match, yet it accepts "block meta
		// stick" without colour or capitals, even on air.
		hold(Material.STICK, "Stick");
		assertFalse(click(Action.RIGHT_CLICK_BLOCK, stone));
		hold(Material.STONE, GREEN + "Block Meta Stick");
		assertFalse(click(Action.RIGHT_CLICK_BLOCK, stone));
		assertTrue(player.messages.isEmpty());
		hold(Material.STICK, "block meta stick");
		assertTrue(click(Action.RIGHT_CLICK_AIR, null));
	}
}
