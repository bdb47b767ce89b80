/*
 * Drives the plugin's commands through the test server by feeding console lines such as "join
 * Steve", "op Steve" and "Steve /cmd args", then checks what each player received, the saved spawn
 * file and the captured console output. Each test starts from a new server and an emptied plugins
 * folder set up by ServerTest. Lines in a player's received list carry a kind such as "message:",
 * "title:" or "sound:", and assertions match them by substring.
 */
package at.seltenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class CommandTest extends ServerTest {

	@Test
	void setspawnStoresTheLocationThatSpawnTeleportsTo() {
		File file = new File("plugins/LobbySystem/spawn.yml");
		// Alex is not op, so his /setspawn is refused and no spawn.yml is written.
		run("join Alex", "Alex move 3 64 4", "Alex /setspawn");
		received(player("Alex"), "§7Kein Recht");
		assertFalse(file.exists());
		// Steve saves the spawn at 3 64 4 with yaw 90 and pitch -10; Alex then walks away and his
		// /spawn must bring him to exactly that place and facing.
		run("join Steve", "op Steve", "Steve move 3 64 4 90 -10", "Steve /setspawn", "Alex move 1 64 1", "Alex /spawn");
		received(player("Steve"), "Die Lobby wurde §aerfolgreich §7gesetzt!");
		YamlConfiguration spawn = YamlConfiguration.loadConfiguration(file);
		assertEquals("world", spawn.getString("SPAWN.world"));
		assertEquals(-10, spawn.getDouble("SPAWN.pitch"));
		assertEquals("world 3.0 64.0 4.0 yaw 90.0 pitch -10.0", player("Alex").getLocation().toString());
	}

	@Test
	void pingTellsTheJoinPing() {
		// The number after the name in the join line becomes the ping that /ping reports, here 42.
		run("join Steve 42", "Steve /ping");
		received(player("Steve"), "§8[§6Lobby§8]§7 Dein Ping: §e42ms");
	}

	@Test
	void headGivesTheOwnersHeadToPermittedPlayersOnly() {
		// Alex lacks permission; Steve's "/head" with no argument and with two arguments both give
		// the usage, so it is counted twice; only the last call gives a head.
		run("join Steve", "join Alex", "op Steve", "Alex /head Steve", "Steve /head", "Steve /head Alex Bob", "Steve /head Alex");
		CraftPlayer alex = player("Alex"), steve = player("Steve");
		received(alex, "§7Kein Recht");
		// Slot 0 holds the join compass, so a given item lands in slot 1.
		assertEquals(null, alex.getInventory().getItem(1));
		assertEquals(2, count(steve, "Bitte nutze §e/head §cSPIELER"));
		assertEquals("1x SKULL_ITEM:3 (head of Alex)", steve.getInventory().getItem(1).toString());
		received(steve, "Du hast den Kopf von §8[§aAlex§8] §7erfolgreich bekommen");
	}

	@Test
	void meBroadcastsTheEmoteOrTellsTheUsage() {
		// Steve's emote goes to every player, while Alex's bare /me shows the usage only to Alex.
		run("join Steve", "join Alex", "Steve /me hallo welt", "Alex /me");
		received(player("Alex"), "message: §7* §eSteve §7hallo welt");
		received(player("Alex"), "§7 Bitte nutze §e/me §cNACHRICHT");
		notReceived(player("Steve"), "/me §cNACHRICHT");
	}

	@Test
	void itemGivesTheItemOfTheIdAndNamesIt() {
		// The test expects 345 to give a compass; a missing, non-numeric or unknown id each give
		// the usage, three in all, and nothing reaches slot 2. Alex, not op, gets a refusal title.
		run("join Steve", "join Alex", "op Steve", "Steve /item 345", "Steve /item", "Steve /item abc", "Steve /item 9999", "Alex /item 345");
		assertEquals("1x COMPASS", player("Steve").getInventory().getItem(1).toString());
		received(player("Steve"), "Du hast das Item §8[§aCOMPASS§8] §7erfolgreich bekommen");
		assertEquals(3, count(player("Steve"), "Bitte nutze §e/item §cID"));
		assertEquals(null, player("Steve").getInventory().getItem(2));
		received(player("Alex"), "title: §cError / §7Kein Recht");
		assertEquals(null, player("Alex").getInventory().getItem(1));
	}

	@Test
	void flyspeedSetsEachLevelWithItsOwnMessage() {
		// Bare /flyspeed gives the usage; level 3 sets the speed 0.4, announced as 4x; off sets
		// 0.1 again. Alex, not op, gets no speed change.
		run("join Steve", "op Steve", "Steve /flyspeed", "Steve /flyspeed 3", "Steve /flyspeed off", "join Alex", "Alex /flyspeed 3");
		CraftPlayer steve = player("Steve");
		notReceived(player("Alex"), "fly speed");
		received(player("Alex"), "§7Kein Recht");
		received(steve, "Bitte nutze §e/flyspeed §cOFF §8oder §c1-5");
		notReceived(steve, "Kein Recht");
		// indexOf finds the speed change so the very next received line can be checked as its
		// message.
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

	@Test
	void spawnTellsThatItIsMissingUntilSetspawn() throws Exception {
		// One of the two missing-spawn messages comes from the join, which runs /spawn, the other
		// from Steve's own /spawn; the console's /spawn must send no message, and Steve stays at 5
		// 64 5.
		run("join Steve", "Steve move 5 64 5", "Steve /spawn", "/spawn");
		assertEquals(2, count(player("Steve"), "§7Der Spawn existiert noch nicht!"));
		assertEquals("world 5.0 64.0 5.0 yaw 0.0 pitch 0.0", player("Steve").getLocation().toString());
		assertFalse(output().contains("[console] message"));
	}

	@Test
	void fixHidesAndShowsPlayersAgain() {
		// /fix without a target makes Alex see Steve hidden and shown again; with Alex as target
		// Steve sees Alex shown and gets the per-player message.
		run("join Steve", "join Alex", "op Steve", "Steve /fix", "Steve /fix Alex");
		received(player("Alex"), "hides Steve");
		received(player("Alex"), "shows Steve");
		received(player("Steve"), "Du hast erfolgreich alle Spieler neu geladen!");
		received(player("Steve"), "shows Alex");
		received(player("Steve"), "Der Spieler §eAlex §7wurde erfolgreich neu geladen");
	}

	@Test
	void chatclearClearsEveryonesOrOnePlayersChat() {
		run("join Steve", "join Alex", "op Steve", "Steve /chatclear");
		// One clear sends 150 empty lines to every player; clearing Alex's chat alone adds another
		// 150, giving 300.
		assertEquals(150, Collections.frequency(player("Alex").received, "message: "));
		received(player("Alex"), "Der Chat wurde von §cSteve §7geleert.");
		run("Steve /chatclear Alex");
		assertEquals(300, Collections.frequency(player("Alex").received, "message: "));
		received(player("Alex"), "§7Dein Chat wurde geleert");
		received(player("Steve"), "Du hast den Chat von §cAlex §7geleert");
		received(player("Steve"), "sound: CHICKEN_EGG_POP");
	}

	@Test
	void tpMovesToTheTargetWithATitle() {
		run("join Steve", "join Alex", "op Steve", "Alex move 7 64 2", "Steve /tp Alex");
		assertEquals(player("Alex").getLocation().toString(), player("Steve").getLocation().toString());
		received(player("Steve"), "title: §eAlex / §7 Du wurdest teleportiert!");
		received(player("Steve"), "§7Du wurdest teleportiert");
	}

	@Test
	void kickallKicksEveryoneWithTheReason() {
		run("join Steve", "join Alex", "op Steve");
		// Alex is fetched before the kick, as afterwards no one is online any more.
		CraftPlayer alex = player("Alex");
		run("Steve /kickall Wartung");
		received(alex, "kicked: Wartung");
		assertEquals(0, server.getOnlinePlayers().size());
		// The console can kick too: Steve joins again and the console's /kickall leaves zero
		// players.
		run("join Steve", "/kickall Wartung");
		assertEquals(0, server.getOnlinePlayers().size());
	}

	@Test
	void invseeOpensTheTargetsInventory() {
		run("join Steve", "join Alex", "op Steve", "Steve /invsee Alex");
		// The opened inventory holds only the join compass in slot 0.
		received(player("Steve"), "opens Alex's inventory [0: 1x COMPASS]");
		received(player("Steve"), "Lade Inventar von §aAlex");
	}

	@Test
	void gmSetsEachGameMode() {
		run("join Steve", "op Steve");
		String[] modes = {"SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR"};
		// Going from 3 down to 0 makes every step change the mode, as the player starts in
		// SURVIVAL; the message capitalizes only the first letter, e.g. CREATIVE gives Creative.
		for (int i = 3; i >= 0; i--) {
			run("Steve /gm " + i);
			assertEquals(modes[i], player("Steve").getGameMode().name());
			received(player("Steve"), "Du bist nun im GameMode §e" + modes[i].charAt(0) + modes[i].substring(1).toLowerCase());
		}
		run("Steve /gm");
		received(player("Steve"), "Bitte nutze §e/gm §c1-3");
	}

	@Test
	void flyTurnsFlightOnAndOff() {
		run("join Steve", "op Steve", "Steve /fly on");
		CraftPlayer steve = player("Steve");
		// The last two received lines must be the flight permission and then the flying state, in
		// that order.
		assertEquals(Arrays.asList("allow flight: true", "flying: true"), steve.received.subList(steve.received.size() - 2, steve.received.size()));
		received(steve, "Du kannst nun fliegen");
		run("Steve /fly off");
		assertEquals(Arrays.asList("allow flight: false", "flying: false"), steve.received.subList(steve.received.size() - 2, steve.received.size()));
		received(steve, "Du kannst nun nicht mehr fliegen");
	}

	@Test
	void commandsRefusePlayersWithoutPermission() {
		// Alex is not op, so each of the seven commands is refused.
		run("join Steve", "join Alex", "Alex /fix", "Alex /chatclear", "Alex /tp Steve", "Alex /kickall x", "Alex /invsee Steve", "Alex /gm 1", "Alex /fly on");
		CraftPlayer alex = player("Alex");
		received(alex, "Kein Recht §8[Permission §etomtime.cmd.fix§8]");
		// Seven messages and the title of /tp.
		assertEquals(8, count(alex, "Kein Recht"));
		received(alex, "title: §cError / §7Kein Recht");
		notReceived(alex, "teleported");
		notReceived(alex, "opens");
		notReceived(alex, "flight");
		notReceived(player("Steve"), "kicked");
		// Steve receiving no empty message shows Alex's /chatclear did not run.
		assertFalse(player("Steve").received.contains("message: "));
		assertEquals("SURVIVAL", alex.getGameMode().name());
	}

	@Test
	void playerCommandsTellTheConsoleAnError() throws Exception {
		run("join Steve", "/tp Steve", "/chatclear", "/fix", "/fly on", "/flyspeed 1", "/gm 1", "/head Steve", "/item 345", "/me hi", "/ping", "/setspawn");
		// Eleven commands from the console each print the error once; splitting on that text gives
		// twelve pieces, one more than the matches, as long as text follows the last one.
		assertEquals(12, output().split("\\[console\\] message: §8\\[§6Lobby§8\\]§7 Ein Fehler ist aufgetreten!").length);
		assertFalse(output().contains("internal error"));
	}

	@Test
	void commandsTellTheirUsageOnAWrongArgumentCount() {
		// Too many arguments, or none where one is needed, give each command's usage; /kickall
		// without a reason shows an error with a title instead and kicks nobody.
		run("join Steve", "op Steve", "Steve /fix a b", "Steve /chatclear a b", "Steve /tp", "Steve /kickall", "Steve /invsee");
		CraftPlayer steve = player("Steve");
		received(steve, "Bitte nutze §e/fix §cSPIELERNAME");
		received(steve, "Bitte nutze §e/chatclear §cSPIELER");
		received(steve, "sound: FIRE_IGNITE");
		received(steve, "Bitte nutze §e/tp §cSPIELER");
		received(steve, "Ein Fehler ist aufgetreten!");
		received(steve, "title: §cError! / §7Bitte schaue in den Chat!");
		received(steve, "Bitte nutze §e/invsee §cSPIELER");
		notReceived(steve, "kicked");
	}

	@Test
	void commandsTellWhenTheTargetIsOffline() {
		// Bob never joined, so each of the four commands must report him offline; two use the same
		// wording, counted twice, and /tp must not move Steve.
		run("join Steve", "op Steve", "Steve /fix Bob", "Steve /chatclear Bob", "Steve /tp Bob", "Steve /invsee Bob");
		CraftPlayer steve = player("Steve");
		received(steve, "§7Dieser Spieler ist nicht online");
		assertEquals(2, count(steve, "§7Dieser Spieler ist nicht online!"));
		received(steve, "Der Spieler §aBob §7ist nicht online");
		notReceived(steve, "teleported");
	}
}
