/*
 * Checks what happens when the plugin starts and players join or leave: the default config.yml it
 * writes, the world settings it applies, the /lobby reload and /rl commands, and the join title,
 * tab header, compass and silent join and quit.
 */
package at.seltenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {

	@Test
	void enableWritesTheDefaultConfigAndProtectsTheWorld() throws Exception {
		File file = new File("plugins/LobbySystem/config.yml");
		// The default file keeps its header comment line, so it is written as shipped rather than
		// rebuilt from keys.
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").startsWith("# Plugin by www.plugin-author.example - LobbySystem V1.4.1\n"));
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		assertEquals("%prefix% &7Kein Recht", config.getString("messages.head.noperm"));
		assertEquals("&6VIP &8| &f%player%", config.getString("tablist.vip"));
		assertEquals(20, config.getInt("players.max"));
		// The test server logs both world settings in this order, one per line.
		assertTrue(output().contains("[world] pvp: false\n[world] autosave: false\n"));
	}

	@Test
	void lobbyReloadRereadsTheConfig() throws Exception {
		File file = new File("plugins/LobbySystem/config.yml");
		// Editing the MOTD between start and /lobby reload shows the file is read again: the ping
		// afterwards shows Neu with Steve's 1 of 20 slots.
		Files.write(file.toPath(), new String(Files.readAllBytes(file.toPath()), "UTF-8").replace("&7Deine MOTD!", "Neu").getBytes("UTF-8"));
		run("join Steve", "Steve /lobby reload", "ping", "/lobby reload");
		received(player("Steve"), "§8[§6Lobby§8]§7 Plugin wurde erfolgreich reloaded");
		assertTrue(output().contains("[console] message: §8[§6Lobby§8]§7 Plugin wurde erfolgreich reloaded"));
		assertTrue(output().contains("[ping] Neu - 1/20 slots"));
	}

	@Test
	void rlWarnsReloadsAndAnnouncesForPlayersAndTheConsole() throws Exception {
		// Steve sees the warning and the notice twice, once for his own /rl and once for the
		// console's; with the first start, the load line appears three times.
		run("join Steve", "Steve /rl", "/rl");
		assertEquals(2, count(player("Steve"), "Der Server wird nun reloaded!"));
		assertEquals(2, count(player("Steve"), "Der Server wurde §aerfolgreich §7neu geladen!"));
		assertEquals(3, output().split("Das Plugin \"LobbyPlugin\" wurde geladen").length - 1);
		// After two reloads /ping answers once, so the command is not registered twice.
		run("Steve /ping");
		assertEquals(1, count(player("Steve"), "Dein Ping"));
	}

	@Test
	void joinResetsToSurvivalSilentlyRunsSpawnAndShowsTheTitle() {
		run("join Steve", "join Alex");
		CraftPlayer steve = player("Steve");
		received(steve, "game mode: SURVIVAL");
		received(steve, "§7Der Spawn existiert noch nicht!");
		received(steve, "title: §eWillkommen! / §7auf dem §eYourServer.de §7Netzwerk!");
		// The join runs /spawn, whose missing-spawn message shows, but the usual join announcement
		// is suppressed.
		notReceived(steve, "joined the game");
	}

	@Test
	void quitIsNotAnnounced() {
		run("join Steve", "join Alex", "quit Alex");
		notReceived(player("Steve"), "left the game");
	}

	@Test
	void joinShowsTheTabHeaderAndFooter() {
		run("join Steve");
		received(player("Steve"), "tab header: §fDeinServer§7.§fde / footer: §eBester Server!");
	}

	@Test
	void joinPutsTheCompassInTheFirstSlot() {
		run("join Steve");
		assertEquals(Material.COMPASS, player("Steve").getInventory().getItem(0).getType());
	}
}
