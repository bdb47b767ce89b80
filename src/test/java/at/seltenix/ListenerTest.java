package at.seltenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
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
}
