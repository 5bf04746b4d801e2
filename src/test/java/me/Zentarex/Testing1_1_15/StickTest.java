package me.Zentarex.Testing1_1_15;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.plugin.java.StubServer;
import org.bukkit.plugin.java.StubServer.*;
import org.junit.Test;

public class StickTest {
	StubServer server = new StubServer();
	StubPlayer player = new StubPlayer("Steve", "metastick.use");

	public StickTest() throws Exception {
		server.load(getClass().getClassLoader());
		server.dispatchCommand(player, "bmstick");
	}

	String line(String text) {
		return GREEN + "> " + DARK_GREEN + text.replace(": ", ": " + WHITE);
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
		assertEquals(1, player.items.size());
	}
}
