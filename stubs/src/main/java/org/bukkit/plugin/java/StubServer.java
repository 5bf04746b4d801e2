// Stand-in for a Bukkit server, its console, players and blocks.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server, PluginManager {
	public final Console console = new Console();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public StubServer() {
		Bukkit.setServer(this);
	}

	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand(name));
		}
		plugin.commands = commands;
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		// An unknown command name throws here, while a Bukkit server returns false.
		return commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored; Bukkit keeps handlers per plugin and refuses a disabled
		// one.
		listeners.add(listener);
	}

	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Only public handlers are found, in no set order; Bukkit also takes non-public
				// ones and sorts them by priority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// A handler's exception reaches the caller; Bukkit logs it and goes on to
						// the other handlers.
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

	public static class Console extends StubSender implements ConsoleCommandSender {
		Console() {
			super("CONSOLE");
		}
	}

	public static class StubSender implements CommandSender {
		public final List<String> messages = new ArrayList<>();
		private final String name;

		public StubSender(String name) {
			this.name = name;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
			messages.add(message);
		}

		public String getName() {
			return name;
		}
	}

	public static class StubPlayer extends StubSender implements Player, PlayerInventory {
		public final List<ItemStack> items = new ArrayList<>();
		private final List<String> permissions;

		public StubPlayer(String name, String... permissions) {
			super(name);
			this.permissions = Arrays.asList(permissions);
		}

		public PlayerInventory getInventory() {
			return this;
		}

		public boolean hasPermission(String name) {
			// Only listed names count; Bukkit also weighs operator status and permission defaults.
			return permissions.contains(name);
		}

		public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
			// Appends without stacking or limit and returns no leftovers; Bukkit returns what did
			// not fit.
			this.items.addAll(Arrays.asList(items));
			return new HashMap<>();
		}

		public ItemStack getItemInMainHand() {
			return items.isEmpty() ? new ItemStack(Material.AIR, 0) : items.get(0);
		}
	}

	public static class StubBlock implements Block {
		private final Material type;
		private final Biome biome;
		private final int power, lightLevel, lightFromBlocks, x, y, z;
		private final World world;
		private final ItemStack[] drops;

		public StubBlock(Material type, Biome biome, int power, int lightLevel, int lightFromBlocks, int x, int y, int z, String worldName, ItemStack... drops) {
			this.type = type;
			this.biome = biome;
			this.power = power;
			this.lightLevel = lightLevel;
			this.lightFromBlocks = lightFromBlocks;
			this.x = x;
			this.y = y;
			this.z = z;
			this.world = () -> worldName;
			this.drops = drops;
		}

		public Material getType() {
			return type;
		}

		public Biome getBiome() {
			return biome;
		}

		public boolean isLiquid() {
			return type == Material.WATER;
		}

		public int getBlockPower() {
			return power;
		}

		public byte getLightLevel() {
			return (byte) lightLevel;
		}

		public byte getLightFromBlocks() {
			return (byte) lightFromBlocks;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}

		public int getZ() {
			return z;
		}

		public World getWorld() {
			return world;
		}

		public Collection<ItemStack> getDrops() {
			return Arrays.asList(drops);
		}
	}

	// The start: args[0] names the plug-in jar.
	public static void main(String[] args) throws Exception {
		StubServer server = new StubServer();
		server.load(new URLClassLoader(new URL[] {new URL("file:" + args[0])}, StubServer.class.getClassLoader()));
		StubPlayer steve = new StubPlayer("Steve", "metastick.use");
		StubPlayer alex = new StubPlayer("Alex");
		Block stone = new StubBlock(Material.STONE, Biome.PLAINS, 15, 15, 7, 10, 64, -5, "world", new ItemStack(Material.COBBLESTONE, 1));
		for (CommandSender sender : Arrays.asList(server.console, steve, alex)) {
			server.dispatchCommand(sender, "bmstick");
		}
		for (PlayerInteractEvent event : Arrays.asList(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, stone), new PlayerInteractEvent(steve, Action.LEFT_CLICK_BLOCK, new StubBlock(Material.WATER, Biome.RIVER, 0, 12, 0, 11, 62, -5, "world")), new PlayerInteractEvent(alex, Action.RIGHT_CLICK_BLOCK, stone))) {
			server.callEvent(event);
			System.out.println(event.getPlayer().getName() + " " + event.getAction() + ", cancelled: " + event.isCancelled());
		}
	}
}
