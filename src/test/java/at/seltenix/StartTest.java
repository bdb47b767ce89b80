package at.seltenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {

	@Test
	void enableWritesTheDefaultConfigAndProtectsTheWorld() throws Exception {
		File file = new File("plugins/LobbySystem/config.yml");
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").startsWith("# Plugin by www.plugin-author.example - LobbySystem V1.4.1\n"));
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		assertEquals("%prefix% &7Kein Recht", config.getString("messages.head.noperm"));
		assertEquals("&6VIP &8| &f%player%", config.getString("tablist.vip"));
		assertEquals(20, config.getInt("players.max"));
		assertTrue(output().contains("[world] pvp: false\n[world] autosave: false\n"));
	}
}
