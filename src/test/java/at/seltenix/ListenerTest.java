package at.seltenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.ConsoleServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class ListenerTest extends ServerTest {

	@Test
	void itemsCannotBeDroppedNorPickedUp() throws Exception {
		run("join Steve", "Steve drop", "Steve pickup DIAMOND");
		CraftPlayer steve = player("Steve");
		assertEquals(Material.COMPASS, steve.getItemInHand().getType());
		assertEquals(null, steve.getInventory().getItem(1));
		assertTrue(output().contains("PlayerDropItemEvent cancelled"));
		assertTrue(output().contains("PlayerPickupItemEvent cancelled"));
	}

	@Test
	void aStonePlateThrowsThePlayerAlongHisLook() {
		run("join Steve", "op Steve", "Steve /gm 1", "Steve move 5 64 0 0 0", "Steve place STONE_PLATE");
		notReceived(player("Steve"), "velocity");
		run("Steve move 5.5 64 0.5 90 0");
		received(player("Steve"), "velocity: (-3.00, 1.00, 0.00)");
	}

	@Test
	void theCompassSendsThePlayerToTheSpawn() {
		run("join Steve", "op Steve", "Steve /setspawn", "Steve move 3 64 3", "Steve click");
		assertEquals("world 0.0 64.0 0.0 yaw 0.0 pitch 0.0", player("Steve").getLocation().toString());
		received(player("Steve"), "Du wurdest zum Spawn teleportiert!");
	}

	@Test
	void theServerListShowsTheMotdAndTheConfiguredSlots() throws Exception {
		File config = new File("plugins/LobbySystem/config.yml");
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), "UTF-8").replace("max: 20", "max: 50").getBytes("UTF-8"));
		server = new ConsoleServer();
		run("ping");
		assertTrue(output().contains("[ping] §7Deine MOTD! - 0/50 slots"));
	}

	@Test
	void theTabNameFollowsTheFirstPermissionsExGroup() throws Exception {
		new File("plugins/PermissionsEx").mkdirs();
		Files.write(new File("plugins/PermissionsEx/permissions.yml").toPath(), "users:\n  Steve:\n    group: [Streamer]\n".getBytes("UTF-8"));
		run("join Steve", "join Alex");
		CraftPlayer steve = player("Steve");
		assertEquals(Arrays.asList("tab name: §5Streamer §8| §fSteve"), steve.received.stream().filter(line -> line.startsWith("tab name")).collect(Collectors.toList()));
		notReceived(steve, "tab name: §fSpieler");
		received(player("Alex"), "tab name: §fSpieler §8| §7Alex");
	}

	@Test
	void theBorderSendsBackWhoLeavesTheLobby() {
		run("join Steve", "Steve move 20 64 15");
		notReceived(player("Steve"), "teleported");
		run("Steve move 20 64 16");
		assertEquals("world 0.0 64.0 0.0 yaw 0.0 pitch 0.0", player("Steve").getLocation().toString());
		received(player("Steve"), "§7Du darfst die Lobby nicht verlassen!");
	}
}
