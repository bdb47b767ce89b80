/*
 * Plugin entry point that wires the lobby plugin together when the server enables it. onEnable
 * first publishes this instance through the static plugin field and writes the configuration
 * defaults. It then registers the event listeners and command executors, and finally turns off PvP
 * and autosave in the world named by world. Listeners and commands read settings from the shared
 * instance's config, so plugin must be assigned and the config loaded before any of them is
 * constructed. onCommand handles only the "lobby reload" subcommand.
 */
package at.seltenix.main;

import at.seltenix.commands.CMD_cc;
import at.seltenix.commands.CMD_fix;
import at.seltenix.commands.CMD_fly;
import at.seltenix.commands.CMD_flyspeed;
import at.seltenix.commands.CMD_gm;
import at.seltenix.commands.CMD_head;
import at.seltenix.commands.CMD_help;
import at.seltenix.commands.CMD_invsee;
import at.seltenix.commands.CMD_item;
import at.seltenix.commands.CMD_kickall;
import at.seltenix.commands.CMD_me;
import at.seltenix.commands.CMD_ping;
import at.seltenix.commands.CMD_rl;
import at.seltenix.commands.CMD_setlobby;
import at.seltenix.commands.CMD_spawn;
import at.seltenix.commands.CMD_tp;
import at.seltenix.commands.cmd_not_found;
import at.seltenix.commands.cmd_toggle_slash;
import at.seltenix.data.Data;
import at.seltenix.listener.AchivementAwardListener;
import at.seltenix.listener.BlockBreakListener;
import at.seltenix.listener.BlockPlaceListener;
import at.seltenix.listener.BorderListener;
import at.seltenix.listener.ChatListener;
import at.seltenix.listener.EntitySpawnListener;
import at.seltenix.listener.FoodLevelListener;
import at.seltenix.listener.InteractListener;
import at.seltenix.listener.JoinItems;
import at.seltenix.listener.JumpPads;
import at.seltenix.listener.MOTDListener;
import at.seltenix.listener.PlayerDropItemListener;
import at.seltenix.listener.PlayerJoinListener;
import at.seltenix.listener.PlayerPickupItemListener;
import at.seltenix.listener.PlayerQuitListener;
import at.seltenix.listener.TabListHeaderFooter;
import at.seltenix.listener.TabListener;
import at.seltenix.listener.WeatherListener;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Name of the world adjusted at the end of onEnable. Bukkit.getWorld returns null when no
	 * loaded world has this name, and the setPVP call would then throw a NullPointerException.
	 */
	public static String world = "world";
	/**
	 * The default written to "players.max". The server list reads the configured value.
	 */
	public int maxplayers = 20;

	/**
	 * Shared instance for classes that have no reference to the plugin. It stays null until
	 * onEnable runs.
	 */
	public static Main plugin;

	public static Main getPlugin() {
		return plugin;
	}

	/**
	 * Order matters here: the instance is published, then the config is loaded, and only then are
	 * listeners and executors created, because their constructors may read either one.
	 */
	public void onEnable() {
		System.out.println("[plugins.example] Das Plugin \"LobbyPlugin\" wurde geladen");
		plugin = this;
		// Done before any registration, so listeners that read config values on their first event
		// find every default key already present.
		loadConfig();

		// -----------------------EVENTS-----------------------
		Bukkit.getPluginManager().registerEvents(new BlockBreakListener(), this);
		// Each listener is registered with this plugin as owner, and Bukkit drops a plugin's
		// registrations when it is disabled.
		Bukkit.getPluginManager().registerEvents(new BlockPlaceListener(), this);
		Bukkit.getPluginManager().registerEvents(new FoodLevelListener(), this);
		Bukkit.getPluginManager().registerEvents(new MOTDListener(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerDropItemListener(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerPickupItemListener(), this);
		Bukkit.getPluginManager().registerEvents(new WeatherListener(), this);
		Bukkit.getPluginManager().registerEvents(new EntitySpawnListener(), this);
		Bukkit.getPluginManager().registerEvents(new AchivementAwardListener(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerQuitListener(), this);
		Bukkit.getPluginManager().registerEvents(new TabListHeaderFooter(), this);
		Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
		Bukkit.getPluginManager().registerEvents(new EntitySpawnListener(), this);
		Bukkit.getPluginManager().registerEvents(new TabListener(), this);
		Bukkit.getPluginManager().registerEvents(new JumpPads(), this);
		Bukkit.getPluginManager().registerEvents(new cmd_not_found(), this);
		Bukkit.getPluginManager().registerEvents(new cmd_toggle_slash(), this);
		Bukkit.getPluginManager().registerEvents(new InteractListener(), this);
		Bukkit.getPluginManager().registerEvents(new JoinItems(), this);
		Bukkit.getPluginManager().registerEvents(new BorderListener(), this);

		// -----------------------COMMANDS----------------------
		getCommand("fix").setExecutor(new CMD_fix());
		// getCommand returns null for a command that plugin.yml does not declare, and setExecutor
		// would then throw. The command names need not match the class names: "setspawn" runs
		// CMD_setlobby and "chatclear" runs CMD_cc.
		getCommand("setspawn").setExecutor(new CMD_setlobby());
		getCommand("spawn").setExecutor(new CMD_spawn());
		getCommand("rl").setExecutor(new CMD_rl());
		getCommand("item").setExecutor(new CMD_item());
		getCommand("chatclear").setExecutor(new CMD_cc());
		getCommand("flyspeed").setExecutor(new CMD_flyspeed());
		getCommand("ping").setExecutor(new CMD_ping());
		getCommand("head").setExecutor(new CMD_head());
		getCommand("me").setExecutor(new CMD_me());
		getCommand("tp").setExecutor(new CMD_tp());
		getCommand("kickall").setExecutor(new CMD_kickall());
		getCommand("invsee").setExecutor(new CMD_invsee());
		getCommand("gm").setExecutor(new CMD_gm());
		getCommand("fly").setExecutor(new CMD_fly());
		getCommand("help").setExecutor(new CMD_help());

		// PvP is switched off for the world itself, independent of any damage listener.
		Bukkit.getWorld(world).setPVP(false);
		// With autosave off, changes to this world are not written to disk automatically while the
		// server runs.
		Bukkit.getWorld(world).setAutoSave(false);
	}

	/**
	 * Registers an in-memory default for every key the plugin reads, then writes any missing ones
	 * into config.yml. Values already in the file are never overwritten, so edited messages
	 * survive restarts.
	 */
	private void loadConfig() {
		// Written as a comment block at the top of config.yml whenever the config is saved.
		getConfig().options().header("Plugin by www.plugin-author.example - LobbySystem V1.4.1");

		// Stored with '§' color markers already, unlike the other strings here, which use '&' and
		// are converted by the code that reads them.
		getConfig().addDefault("prefix", "§8[§6Lobby§8]");

		getConfig().addDefault("tablist.header", "&fDeinServer&7.&fde");
		getConfig().addDefault("tablist.footer", "&eBester Server!");

		getConfig().addDefault("players.max", maxplayers);
		getConfig().addDefault("int.bordersize", 25);

		getConfig().addDefault("messages.MOTD", "&7Deine MOTD!");
		getConfig().addDefault("messages.border.exit", "%prefix% &7Du darfst die Lobby nicht verlassen!");
		getConfig().addDefault("messages.reload.warning", "%prefix% &cDer Server wird nun reloaded!");
		getConfig().addDefault("messages.reload.success", "%prefix% &7Der Server wurde &aerfolgreich &7neu geladen!");
		getConfig().addDefault("messages.cmd_not_found", "%prefix% &7Der Command &8[&6%command%&8] &7wurde nicht gefunden!");

		getConfig().addDefault("messages.setspawn.nopermissions", "%prefix% &7Kein Recht");
		getConfig().addDefault("messages.setspawn.success", "%prefix% &7Die Lobby wurde &aerfolgreich &7gesetzt!");
		getConfig().addDefault("messages.fix.nopermissions", "%prefix% &7Kein Recht &8[Permission &etomtime.cmd.fix&8]");

		getConfig().addDefault("messages.fix.success", "%prefix% &7Du hast erfolgreich alle Spieler neu geladen!");
		getConfig().addDefault("messages.fix.target", "%prefix% &7Der Spieler &e%target% &7wurde erfolgreich neu geladen");
		getConfig().addDefault("messages.fix.playernotonline", "%prefix% &7Dieser Spieler ist nicht online");
		getConfig().addDefault("messages.fix.howto", "%prefix% &7Bitte nutze &e/fix &cSPIELERNAME");

		getConfig().addDefault("title.one", "&eWillkommen!");
		getConfig().addDefault("title.two", "&7auf dem &eYourServer.de &7Netzwerk!");

		getConfig().addDefault("messages.spawn.not_exists", "%prefix% &7Der Spawn existiert noch nicht!");

		getConfig().addDefault("messages.spawn.success", "%prefix% &7Du wurdest zum Spawn teleportiert!");

		getConfig().addDefault("messages.fly.on", "%prefix% &7Du kannst nun fliegen");
		getConfig().addDefault("messages.fly.off", "%prefix% &7Du kannst nun nicht mehr fliegen");
		getConfig().addDefault("messages.fly.noperm", "%prefix% &7Kein Recht");

		getConfig().addDefault("messages.flyspeed.usuague", "%prefix% &7Bitte nutze &e/flyspeed &cOFF &8oder &c1-5");
		getConfig().addDefault("messages.flyspeed.nopermissions", "%prefix% &7Kein Recht");
		getConfig().addDefault("messages.flyspeed.setoff", "%prefix% &7Du fliegst nun wieder normal-schnell");
		getConfig().addDefault("messages.flyspeed.set1", "%prefix% &7Du fliegst nun doppelt so schnell wie normal");
		getConfig().addDefault("messages.flyspeed.set2", "%prefix% &7Du fliegst nun dreifach so schnell wie normal");
		getConfig().addDefault("messages.flyspeed.set3", "%prefix% &7Du fliegst nun 4x so schnell wie normal");
		getConfig().addDefault("messages.flyspeed.set4", "%prefix% &7Du fliegst nun 5x so schnell wie normal");
		getConfig().addDefault("messages.flyspeed.set5", "%prefix% &7Du fliegst nun 6x so schnell wie normal");

		getConfig().addDefault("error.place", "%prefix% &7Du darfst hier nicht bauen!");
		getConfig().addDefault("error.brake", "%prefix% &7Du darfst hier nicht bauen!");
		getConfig().addDefault("error.damage", "%prefix% &7PvP ist hier nicht erlaubt!");

		getConfig().addDefault("messages.chatclear.no_perm", "%prefix% &7Kein Recht");
		getConfig().addDefault("messages.chatclear.usuague", "%prefix% &7Bitte nutze &e/chatclear &cSPIELER");
		getConfig().addDefault("messages.chatclear.player_not_online", "%prefix% &7Dieser Spieler ist nicht online!");
		getConfig().addDefault("messages.chatclear.chatclear.admin", "%prefix% &7Du hast den Chat von &c%player% &7geleert");
		getConfig().addDefault("messages.chatclear.chatclear.player", "%prefix% &7Dein Chat wurde geleert");
		getConfig().addDefault("messages.chatclear.global", "%prefix% &7Der Chat wurde von &c%player% &7geleert.");

		getConfig().addDefault("messages.tp.successfully", "%prefix% &7Du wurdest teleportiert");
		getConfig().addDefault("messages.tp.usuague", "%prefix% &7Bitte nutze &e/tp &cSPIELER");
		getConfig().addDefault("messages.tp.player_not_online", "%prefix% &7Dieser Spieler ist nicht online!");
		getConfig().addDefault("messages.tp.no_perm", "%prefix% &7Kein Recht");

		getConfig().addDefault("messages.kickall.error", "%prefix% &7Ein Fehler ist aufgetreten!");
		getConfig().addDefault("messages.kickall.noperm", "%prefix% &7Kein Recht");

		getConfig().addDefault("messages.item.success", "%prefix% &7Du hast das Item &8[&a%item%&8] &7erfolgreich bekommen");
		getConfig().addDefault("messages.item.noperm", "%prefix% &7Kein Recht");
		getConfig().addDefault("messages.item.usuague", "%prefix% &7Bitte nutze &e/item &cID");

		getConfig().addDefault("messages.head.success", "%prefix% &7Du hast den Kopf von &8[&a%headowner%&8] &7erfolgreich bekommen");
		getConfig().addDefault("messages.head.noperm", "%prefix% &7Kein Recht");
		getConfig().addDefault("messages.head.usuague", "%prefix% &7Bitte nutze &e/head &cSPIELER");

		getConfig().addDefault("messages.invsee.success", "%prefix% &7Lade Inventar von &a%invowner%");
		getConfig().addDefault("messages.invsee.noperm", "%prefix% &7Kein Recht");
		getConfig().addDefault("messages.invsee.player_not_online", "%prefix% &7Der Spieler &a%typedplayer% &7ist nicht online");
		getConfig().addDefault("messages.invsee.usuague", "%prefix% &7Bitte nutze &e/invsee &cSPIELER");

		getConfig().addDefault("messages.toggle_slash", "%prefix% &7Dein Kommando wurde korregiert! &8[&e 7 &7-> &e/ &8]");

		getConfig().addDefault("messages.gm.howto", "%prefix% &7Bitte nutze &e/gm &c1-3");
		getConfig().addDefault("messages.gm.survival", "%prefix% &7Du bist nun im GameMode &eSurvival");
		getConfig().addDefault("messages.gm.creative", "%prefix% &7Du bist nun im GameMode &eCreative");
		getConfig().addDefault("messages.gm.adventure", "%prefix% &7Du bist nun im GameMode &eAdventure");
		getConfig().addDefault("messages.gm.spectator", "%prefix% &7Du bist nun im GameMode &eSpectator");

		// Chat formats per rank, using the same group names as the tablist entries below. Each
		// format has %player% and %message% placeholders.
		getConfig().addDefault("chat.default.format", "&f%player% &8» &f%message%");
		getConfig().addDefault("chat.admin.format", "&cAdmin &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.owner.format", "&4Owner &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.moderator.format", "&3Mod &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.architekt.format", "&fArchitekt &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.builder.format", "&fBuilder &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.sirmod.format", "&bSirMod  &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.elite.format", "&bElite &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.legend.format", "&aLegend &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.supporter.format", "&9Supporter &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.helper.format", "&9Helper &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.youtuber.format", "&5YouTuber &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.developer.format", "&9Developer &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.designer.format", "&eDesigner &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.streamer.format", "&5Streamer &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.premium.format", "&6Premium &8| &f%player% &8» &f%message%");
		getConfig().addDefault("chat.vip.format", "&6VIP &8| &f%player% &8» &f%message%");

		// TabListener reads these keys: one per group it checks, plus tablist.default for players
		// in none of those groups.
		getConfig().addDefault("tablist.default", "&fSpieler &8| &7%player%");
		getConfig().addDefault("tablist.admin", "&cAdmin &8| &f%player%");
		getConfig().addDefault("tablist.owner", "&4Owner &8| &f%player%");
		getConfig().addDefault("tablist.moderator", "&3Mod &8| &f%player%");
		getConfig().addDefault("tablist.elite", "&bElite &8| &f%player%");
		getConfig().addDefault("tablist.legend", "&aLegend &8| &f%player%");
		getConfig().addDefault("tablist.supporter", "&9Supporter &8| &f%player%");
		getConfig().addDefault("tablist.helper", "&9Helper &8| &f%player%");
		getConfig().addDefault("tablist.youtuber", "&5YouTuber &8| &f%player%");
		getConfig().addDefault("tablist.developer", "&9Dev &8| &f%player%");
		getConfig().addDefault("tablist.designer", "&eDesigner &8| &f%player%");
		getConfig().addDefault("tablist.streamer", "&5Streamer &8| &f%player%");
		getConfig().addDefault("tablist.sirmod", "&bSirMod &8| &f%player%");
		getConfig().addDefault("tablist.architekt", "&fArchitekt &8| &f%player%");
		getConfig().addDefault("tablist.builder", "&fBuilder &8| &f%player%");
		getConfig().addDefault("tablist.premium", "&6Premium &8| &f%player%");
		getConfig().addDefault("tablist.vip", "&6VIP &8| &f%player%");
		

		// copyDefaults makes saveConfig write the defaults registered above into the file.
		// Reloading afterwards replaces the in-memory config with what is on disk, so saving must
		// come first, or keys that are missing from the file would be lost along with the
		// in-memory defaults.
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}

	/**
	 * Receives this plugin's commands that have no executor of their own set. Anything except
	 * exactly one argument "reload" under "lobby" does nothing. Returning true in every case means
	 * Bukkit never prints the usage text from plugin.yml.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("lobby")) {
			if (args.length == 1) {
				if (args[0].equalsIgnoreCase("reload")) {
					// Rereads config.yml from disk without running loadConfig again. The defaults
					// added with addDefault are not reapplied to the new config object, so values
					// come only from the file, which already held them after the first start.
					reloadConfig();
					sender.sendMessage(Data.prefix + "§7 Plugin wurde erfolgreich reloaded");
				}
			}
		}

		return true;
	}

}
