package at.seltenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class CommandTest extends ServerTest {

	@Test
	void setspawnStoresTheLocationThatSpawnTeleportsTo() {
		File file = new File("plugins/LobbySystem/spawn.yml");
		run("join Alex", "Alex move 3 64 4", "Alex /setspawn");
		received(player("Alex"), "§7Kein Recht");
		assertFalse(file.exists());
		run("join Steve", "op Steve", "Steve move 3 64 4 90 -10", "Steve /setspawn", "Alex move 1 64 1", "Alex /spawn");
		received(player("Steve"), "Die Lobby wurde §aerfolgreich §7gesetzt!");
		YamlConfiguration spawn = YamlConfiguration.loadConfiguration(file);
		assertEquals("world", spawn.getString("SPAWN.world"));
		assertEquals(-10, spawn.getDouble("SPAWN.pitch"));
		assertEquals("world 3.0 64.0 4.0 yaw 90.0 pitch -10.0", player("Alex").getLocation().toString());
	}

	@Test
	void pingTellsTheJoinPing() {
		run("join Steve 42", "Steve /ping");
		received(player("Steve"), "§8[§6Lobby§8]§7 Dein Ping: §e42ms");
	}

	@Test
	void headGivesTheOwnersHeadToPermittedPlayersOnly() {
		run("join Steve", "join Alex", "op Steve", "Alex /head Steve", "Steve /head", "Steve /head Alex Bob", "Steve /head Alex");
		CraftPlayer alex = player("Alex"), steve = player("Steve");
		received(alex, "§7Kein Recht");
		assertEquals(null, alex.getInventory().getItem(1));
		assertEquals(2, count(steve, "Bitte nutze §e/head §cSPIELER"));
		assertEquals("1x SKULL_ITEM:3 (head of Alex)", steve.getInventory().getItem(1).toString());
		received(steve, "Du hast den Kopf von §8[§aAlex§8] §7erfolgreich bekommen");
	}

	@Test
	void meBroadcastsTheEmoteOrTellsTheUsage() {
		run("join Steve", "join Alex", "Steve /me hallo welt", "Alex /me");
		received(player("Alex"), "message: §7* §eSteve §7hallo welt");
		received(player("Alex"), "§7 Bitte nutze §e/me §cNACHRICHT");
		notReceived(player("Steve"), "/me §cNACHRICHT");
	}

	@Test
	void itemGivesTheItemOfTheIdAndNamesIt() {
		run("join Steve", "join Alex", "op Steve", "Steve /item 345", "Steve /item", "Alex /item 345");
		assertEquals("1x COMPASS", player("Steve").getInventory().getItem(1).toString());
		received(player("Steve"), "Du hast das Item §8[§aCOMPASS§8] §7erfolgreich bekommen");
		received(player("Steve"), "Bitte nutze §e/item §cID");
		received(player("Alex"), "title: §cError / §7Kein Recht");
		assertEquals(null, player("Alex").getInventory().getItem(1));
	}

	@Test
	void flyspeedSetsEachLevelWithItsOwnMessage() {
		run("join Steve", "op Steve", "Steve /flyspeed", "Steve /flyspeed 3", "Steve /flyspeed off");
		CraftPlayer steve = player("Steve");
		received(steve, "Bitte nutze §e/flyspeed §cOFF §8oder §c1-5");
		notReceived(steve, "Kein Recht");
		int level3 = steve.received.indexOf("fly speed: 0.4");
		assertEquals("message: §8[§6Lobby§8] §7Du fliegst nun 4x so schnell wie normal", steve.received.get(level3 + 1));
		received(steve, "fly speed: 0.1");
		received(steve, "Du fliegst nun wieder normal-schnell");
	}

	@Test
	void helpShowsItsPages() {
		run("join Steve", "Steve /help", "Steve /help features", "Steve /help support");
		received(player("Steve"), "message: §e/ping §8- §7Rufe deinen Ping ab");
		received(player("Steve"), "message: §eToggle Slash §8- §7Bessert Commands in Caps aus");
		received(player("Steve"), "message: §esupport@server.example §8- §7Sende uns eine Email");
	}
}
