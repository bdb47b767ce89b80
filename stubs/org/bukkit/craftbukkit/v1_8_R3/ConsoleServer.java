// Stand-in for a Minecraft 1.8 server (it is not rebuilt here): it loads the plug-in through
// plugin.yml and onEnable with world "world", then takes console lines (see the README) that let
// players join, chat, type commands and move, and prints every effect.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads plugin.yml, builds the plug-in's main class and one PluginCommand and help topic per
 * declared command, then enables it. Each console line is then turned into a command or an event,
 * and the scheduled tasks run after it.
 */
public class ConsoleServer {

	public final PluginManager pluginManager = new PluginManager();
	public HelpMap helpMap;
	public final BukkitScheduler scheduler = new BukkitScheduler();
	private final Thread mainThread = Thread.currentThread();
	private final World world = new World("world");
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) { System.out.println("[console] message: " + message); }
		public String getName() { return "CONSOLE"; }
		public boolean hasPermission(String name) { return true; }
	};
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private Map<String, PluginCommand> commands;
	private String pluginName;

	/** Starts the server and enables the plug-in of plugin.yml on the class path. */
	public ConsoleServer() {
		Bukkit.setServer(this);
		enable();
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		ConsoleServer server = new ConsoleServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.line(line);
			} catch (RuntimeException e) {
				System.out.println("[server] cannot do \"" + line + "\": " + e);
			}
		}
		System.out.println("[server] stopped");
	}

	private void enable() {
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		pluginName = (String) description.get("name");
		System.out.println("[server] enabling " + pluginName + " " + description.get("version") + " (depends on " + description.get("depend") + ", stand-ins in stubs/)");
		try {
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
			commands = new LinkedHashMap<>();
			helpMap = new HelpMap();
			Map<?, ?> declared = (Map<?, ?>) description.get("commands");
			for (Map.Entry<?, ?> command : declared.entrySet()) {
				String name = (String) command.getKey();
				Object usage = command.getValue() instanceof Map ? ((Map<?, ?>) command.getValue()).get("usage") : null;
				commands.put(name, new PluginCommand(name, plugin, (String) usage));
				helpMap.addTopic(new HelpTopic("/" + name));
			}
			plugin.init(pluginName, commands);
			plugin.onEnable();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot load " + description.get("main"), e);
		}
	}

	/** Disables the plug-in, then enables a fresh instance of it. */
	public void reload() {
		System.out.println("[server] disabling " + pluginName);
		pluginManager.clear();
		enable();
	}

	public World getWorld(String name) {
		// The name must match exactly here, unlike CraftBukkit, which looks worlds up by
		// lower-cased name.
		return world.getName().equals(name) ? world : null;
	}

	public CraftPlayer getPlayer(String name) {
		// Only a whole name matches, in any case, unlike Bukkit's getPlayer, which also accepts a
		// unique name prefix.
		return players.get(name.toLowerCase());
	}

	public Collection<CraftPlayer> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	public int broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
		for (CraftPlayer player : players.values()) {
			player.received.add("message: " + message);
		}
		return players.size();
	}

	/**
	 * Runs "label args" for the sender; an unknown label or an error in the executor is told to it.
	 * Only the main thread may run commands.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		if (Thread.currentThread() != mainThread) {
			throw new IllegalStateException("Asynchronous command dispatch: /" + commandLine);
		}
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			System.out.println("[server] error in /" + commandLine + ": " + e);
			return false;
		}
	}

	/** Calls the event on every listener; prints and returns whether a cancellable one was cancelled. */
	private boolean call(Event event) {
		pluginManager.callEvent(event);
		if (!(event instanceof Cancellable)) {
			return false;
		}
		boolean cancelled = ((Cancellable) event).isCancelled();
		System.out.println("[server] " + event.getClass().getSimpleName() + (cancelled ? " cancelled" : " not cancelled"));
		return cancelled;
	}

	public void quit(CraftPlayer player) {
		players.remove(player.getName().toLowerCase());
		System.out.println("[server] " + player.getName() + " leaves");
		PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game.");
		call(event);
		if (!event.getQuitMessage().isEmpty()) {
			broadcastMessage(event.getQuitMessage());
		}
	}

	/** Handles one console line (see the README), then runs the tasks that it scheduled. */
	public void line(String line) {
		try {
			handle(line);
		} finally {
			// Here scheduled tasks run once after each console line rather than on server ticks.
			scheduler.runTasks();
		}
	}

	private void handle(String line) {
		String[] words = line.trim().split(" +");
		if (line.trim().startsWith("/")) {
			dispatchCommand(console, line.trim().substring(1));
		} else if (words[0].equals("join")) {
			CraftPlayer player = new CraftPlayer(this, words[1], world.getSpawnLocation(), words.length > 2 ? Integer.parseInt(words[2]) : 0);
			player.op = ops.contains(player.getName().toLowerCase());
			players.put(player.getName().toLowerCase(), player);
			System.out.println("[server] " + player.getName() + " joins at " + player.location);
			PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + player.getName() + " joined the game.");
			call(event);
			if (!event.getJoinMessage().isEmpty()) {
				broadcastMessage(event.getJoinMessage());
			}
		} else if (words[0].equals("quit")) {
			quit(getPlayer(words[1]));
		} else if (words[0].equals("op")) {
			ops.add(words[1].toLowerCase());
			if (getPlayer(words[1]) != null) {
				getPlayer(words[1]).op = true;
			}
			System.out.println("[server] " + words[1] + " holds every permission");
		} else if (words[0].equals("weather")) {
			if (!call(new WeatherChangeEvent())) {
				System.out.println("[world] the weather changes");
			}
		} else if (words[0].equals("mob")) {
			if (!call(new EntitySpawnEvent())) {
				System.out.println("[world] a mob spawns");
			}
		} else if (words[0].equals("ping")) {
			ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", 20);
			call(event);
			System.out.println("[ping] " + event.getMotd() + " - " + players.size() + "/" + event.getMaxPlayers() + " slots");
		} else if (getPlayer(words[0]) != null && words.length > 1) {
			playerLine(getPlayer(words[0]), words, line.trim().substring(words[0].length()).trim());
		} else {
			System.out.println("[server] unknown line or player: " + line);
		}
	}

	private void playerLine(CraftPlayer player, String[] words, String rest) {
		Block block = player.location.getBlock();
		if (rest.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, rest);
			if (!call(event)) {
				dispatchCommand(player, event.getMessage().substring(1));
			}
		} else if (words[1].equals("chat")) {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, rest.substring(4).trim());
			// As on a 1.8 server, chat events are called off the main thread.
			boolean[] cancelled = new boolean[1];
			// The chat thread is joined at once, so the main thread waits for every chat listener,
			// which a real server does not do.
			Thread chat = new Thread(() -> cancelled[0] = call(event));
			chat.start();
			try {
				chat.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			if (!cancelled[0]) {
				String shown = String.format(event.getFormat(), player.getDisplayName(), event.getMessage());
				System.out.println("[chat] " + shown);
				for (CraftPlayer each : players.values()) {
					each.received.add("chat: " + shown);
				}
			}
		} else if (words[1].equals("move")) {
			// The player stands at the new place while the listeners run, and goes back if the
			// move is cancelled. A teleport in a listener wins over both.
			Location from = player.location;
			Location to = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					words.length > 6 ? Float.parseFloat(words[5]) : from.getYaw(), words.length > 6 ? Float.parseFloat(words[6]) : from.getPitch());
			player.location = to;
			boolean cancelled = call(new PlayerMoveEvent(player));
			if (player.location == to) {
				player.location = cancelled ? from : to;
				player.effect("stands at " + player.location);
			}
		} else if (words[1].equals("place")) {
			if (!call(new BlockPlaceEvent(player))) {
				block.setType(Material.valueOf(words[2]));
			}
		} else if (words[1].equals("break")) {
			if (!call(new BlockBreakEvent(player))) {
				block.setType(Material.AIR);
			}
		} else if (words[1].equals("drop")) {
			if (!call(new PlayerDropItemEvent(player))) {
				player.getInventory().setItem(0, null);
			}
		} else if (words[1].equals("pickup")) {
			if (!call(new PlayerPickupItemEvent(player))) {
				player.getInventory().addItem(new ItemStack(Material.valueOf(words[2])));
			}
		} else if (words[1].equals("click")) {
			call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
		} else if (words[1].equals("hunger")) {
			if (!call(new FoodLevelChangeEvent())) {
				player.effect("food level drops");
			}
		} else if (words[1].equals("achievement")) {
			if (!call(new PlayerAchievementAwardedEvent(player))) {
				player.effect("achievement awarded");
			}
		} else {
			System.out.println("[server] unknown line: " + String.join(" ", words));
		}
	}
}
