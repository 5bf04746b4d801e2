// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	Map<String, PluginCommand> commands;

	public PluginCommand getCommand(String name) {
		// Reads StubServer.load's map; Bukkit asks the server instead.
		return commands.get(name);
	}

	public final Server getServer() {
		return Bukkit.getServer();
	}
}
