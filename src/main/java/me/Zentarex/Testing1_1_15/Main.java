/*
 * On enable, registers an EventsClass listener and hands the command named by cmd1 to a Commands
 * instance.
 */
package me.Zentarex.Testing1_1_15;

import org.bukkit.plugin.java.JavaPlugin;

import Events.EventsClass;

public class Main extends JavaPlugin {

    @Override
	public void onEnable() {
		Commands commands = new Commands();
		getServer().getPluginManager().registerEvents(new EventsClass(), this);
		getCommand(commands.cmd1).setExecutor(commands);
	}
}
