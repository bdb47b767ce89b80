/*
 * Checks the plugin's event listeners through the test server: each simulated action such as drop,
 * pickup, place, break, move or chat fires the matching event, and the test reads the result from
 * the player's received lines, the world or the console output, where cancelled events are logged
 * as "<Event> cancelled". Some tests first write config.yml or a PermissionsEx permissions.yml
 * file before players join, to steer the plugin.
 */
package at.seltenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.ConsoleServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.jupiter.api.Test;

class ListenerTest extends ServerTest {

	@Test
	void itemsCannotBeDroppedNorPickedUp() throws Exception {
		run("join Steve", "Steve drop", "Steve pickup DIAMOND");
		CraftPlayer steve = player("Steve");
		// The held compass stays in hand and the DIAMOND never reaches slot 1, as both events are
		// cancelled.
		assertEquals(Material.COMPASS, steve.getItemInHand().getType());
		assertEquals(null, steve.getInventory().getItem(1));
		assertTrue(output().contains("PlayerDropItemEvent cancelled"));
		assertTrue(output().contains("PlayerPickupItemEvent cancelled"));
	}

	@Test
	void aStonePlateThrowsThePlayerAlongHisLook() {
		// Placing the plate under the player throws nothing yet; only the next move onto it does.
		run("join Steve", "op Steve", "Steve /gm 1", "Steve move 5 64 0 0 0", "Steve place STONE_PLATE");
		notReceived(player("Steve"), "velocity");
		run("Steve move 5.5 64 0.5 90 0");
		// Yaw 90 and pitch 0 give the direction (-1, 0, 0); times 3 that is (-3, 0, 0), and
		// setY(1) makes (-3, 1, 0).
		received(player("Steve"), "velocity: (-3.00, 1.00, 0.00)");
	}

	@Test
	void theCompassSendsThePlayerToTheSpawn() {
		// /setspawn runs at the join position 0 64 0, so the right click with the compass in hand
		// brings Steve back there from 3 64 3.
		run("join Steve", "op Steve", "Steve /setspawn", "Steve move 3 64 3", "Steve click");
		assertEquals("world 0.0 64.0 0.0 yaw 0.0 pitch 0.0", player("Steve").getLocation().toString());
		received(player("Steve"), "Du wurdest zum Spawn teleportiert!");
	}

	@Test
	void theServerListShowsTheMotdAndTheConfiguredSlots() throws Exception {
		File config = new File("plugins/LobbySystem/config.yml");
		// Raises players.max from 20 to 50; the new ConsoleServer then starts the plugin with the
		// changed file.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), "UTF-8").replace("max: 20", "max: 50").getBytes("UTF-8"));
		server = new ConsoleServer();
		run("ping");
		// The server list line shows the MOTD, 0 players online and the 50 slots.
		assertTrue(output().contains("[ping] §7Deine MOTD! - 0/50 slots"));
	}

	@Test
	void theTabNameFollowsTheFirstPermissionsExGroup() throws Exception {
		new File("plugins/PermissionsEx").mkdirs();
		// Steve is in the Streamer group; Alex is in none and gets the default Spieler name.
		Files.write(new File("plugins/PermissionsEx/permissions.yml").toPath(), "users:\n  Steve:\n    group: [Streamer]\n".getBytes("UTF-8"));
		run("join Steve", "join Alex");
		CraftPlayer steve = player("Steve");
		// Steve gets exactly one tab-name line, so no default name is set before the group name.
		assertEquals(Arrays.asList("tab name: §5Streamer §8| §fSteve"), steve.received.stream().filter(line -> line.startsWith("tab name")).collect(Collectors.toList()));
		notReceived(steve, "tab name: §fSpieler");
		received(player("Alex"), "tab name: §fSpieler §8| §7Alex");
	}

	@Test
	void theBorderSendsBackWhoLeavesTheLobby() throws Exception {
		// 20 64 15 lies exactly 25 blocks from 0 64 0 and 20 64 16 about 25.6; only the second
		// move sends Steve back.
		run("join Steve", "Steve move 20 64 15");
		notReceived(player("Steve"), "teleported");
		run("Steve move 20 64 16");
		assertEquals("world 0.0 64.0 0.0 yaw 0.0 pitch 0.0", player("Steve").getLocation().toString());
		received(player("Steve"), "§7Du darfst die Lobby nicht verlassen!");
		// In another world Location.distance would throw; the move event must pass without error
		// and leave Steve in the nether.
		player("Steve").teleport(new Location(new World("nether"), 100, 64, 0));
		server.pluginManager.callEvent(new PlayerMoveEvent(player("Steve")));
		assertEquals("nether 100.0 64.0 0.0 yaw 0.0 pitch 0.0", player("Steve").getLocation().toString());
		assertFalse(output().contains("could not pass"));
	}

	@Test
	void onlyCreativePlayersWithPermissionBreakBlocks() throws Exception {
		// Steve, op, breaks while in survival and Alex, creative, lacks permission, so both breaks
		// are cancelled, each with its own refusal; Steve in creative then breaks the stone.
		run("join Steve", "join Alex", "op Steve", "Steve /gm 1", "Steve place STONE", "Alex /gm 1", "Alex break", "Steve /gm 0", "Steve break");
		// Splitting on the text gives one piece more than its matches, hence the minus one.
		assertEquals(2, output().split("BlockBreakEvent cancelled").length - 1);
		received(player("Alex"), "§8[§6Lobby§8]§7§7 Kein Recht!");
		received(player("Steve"), "title: §6Lobby / §7Kein Recht!");
		run("Steve /gm 1", "Steve break");
		assertEquals(Material.AIR, player("Steve").getLocation().getBlock().getType());
	}

	@Test
	void onlyCreativePlayersWithPermissionPlaceBlocks() throws Exception {
		// Steve places in survival and Alex lacks permission, so both placements are cancelled;
		// Steve in creative then places the stone.
		run("join Steve", "join Alex", "op Steve", "Steve place STONE", "Alex /gm 1", "Alex place STONE");
		assertEquals(2, output().split("BlockPlaceEvent cancelled").length - 1);
		received(player("Alex"), "title: §6Lobby / §7Kein Recht!");
		received(player("Steve"), "§8[§6Lobby§8]§7§7 Kein Recht!");
		run("Steve /gm 1", "Steve place STONE");
		assertEquals(Material.STONE, player("Steve").getLocation().getBlock().getType());
	}

	@Test
	void hungerNeverChanges() throws Exception {
		run("join Steve", "Steve hunger");
		assertTrue(output().contains("FoodLevelChangeEvent cancelled"));
	}

	@Test
	void weatherNeverChanges() throws Exception {
		run("weather");
		assertTrue(output().contains("WeatherChangeEvent cancelled"));
	}

	@Test
	void noEntitySpawns() throws Exception {
		run("mob");
		assertTrue(output().contains("EntitySpawnEvent cancelled"));
	}

	@Test
	void noAchievementIsAwarded() throws Exception {
		run("join Steve", "Steve achievement");
		assertTrue(output().contains("PlayerAchievementAwardedEvent cancelled"));
	}

	@Test
	void chatUsesTheDefaultFormatAndShowsPercentSigns() {
		// Percent signs must appear as typed, so they are not read as format codes.
		run("join Steve", "Steve chat 100% %s sicher");
		received(player("Steve"), "chat: §fSteve §8» §f100% %s sicher");
	}

	@Test
	void chatFormatFollowsTheFirstMatchingGroup() throws Exception {
		new File("plugins/PermissionsEx").mkdirs();
		// Steve, in Owner and Admin, is shown as Admin, while Alex, in Owner only, is shown as
		// Owner.
		Files.write(new File("plugins/PermissionsEx/permissions.yml").toPath(), "users:\n  Steve:\n    group: [Owner, Admin]\n  Alex:\n    group: [Owner]\n".getBytes("UTF-8"));
		run("join Steve", "join Alex", "Steve chat hi", "Alex chat ho");
		received(player("Steve"), "chat: §cAdmin §8| §fSteve §8» §fhi");
		received(player("Steve"), "chat: §4Owner §8| §fAlex §8» §fho");
	}

	@Test
	void anUnknownCommandIsCancelledAndAKnownOneRuns() throws Exception {
		// /foo bar is unknown and cancelled with the plugin's own message instead of the server's;
		// /PING in capitals still runs the ping command.
		run("join Steve", "Steve /foo bar", "Steve /PING");
		received(player("Steve"), "§7Der Command §8[§6/foo bar§8] §7wurde nicht gefunden!");
		notReceived(player("Steve"), "Unknown command");
		received(player("Steve"), "Dein Ping");
		assertTrue(output().contains("PlayerCommandPreprocessEvent cancelled"));
	}

	@Test
	void chatStartingWithSevenRunsTheCommand() {
		// A chat line starting with 7 is taken as a mistyped slash: "7spawn" runs /spawn, whose
		// missing-spawn message joins the one from the join to make two, and nothing is chatted.
		run("join Steve", "Steve chat 7spawn");
		assertEquals(2, count(player("Steve"), "§7Der Spawn existiert noch nicht!"));
		received(player("Steve"), "Dein Kommando wurde korregiert! §8[§e 7 §7-> §e/ §8]");
		notReceived(player("Steve"), "chat:");
	}
}
