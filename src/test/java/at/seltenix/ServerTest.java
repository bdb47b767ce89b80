/*
 * Base for the tests: before each test it deletes the plugins folder, sends System.out into a
 * buffer and starts a new ConsoleServer; after each it restores System.out. Tests drive the server
 * with console lines through run and check a player's received lines with count, received and
 * notReceived.
 */
package at.seltenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.bukkit.craftbukkit.v1_8_R3.ConsoleServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in server with the real plugin.yml in an empty plugins/ folder. */
abstract class ServerTest {

	private final PrintStream console = System.out;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	ConsoleServer server;

	@BeforeEach
	void startServer() throws UnsupportedEncodingException {
		delete(new File("plugins"));
		// Output is redirected before the server starts, so its startup lines, such as the world
		// settings StartTest checks, are captured.
		System.setOut(new PrintStream(output, true, "UTF-8"));
		server = new ConsoleServer();
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(console);
	}

	static void delete(File file) {
		File[] children = file.listFiles();
		// listFiles gives null for a plain file or a missing path, which ends the recursion.
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		file.delete();
	}

	/** Feeds console lines to the server. */
	void run(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
	}

	String output() throws UnsupportedEncodingException {
		return output.toString("UTF-8");
	}

	CraftPlayer player(String name) {
		return server.getPlayer(name);
	}

	/** How many of the lines the player received contain the text. */
	static long count(CraftPlayer player, String text) {
		return player.received.stream().filter(line -> line.contains(text)).count();
	}

	static void received(CraftPlayer player, String text) {
		assertTrue(count(player, text) > 0, player.getName() + " lacks \"" + text + "\" in " + player.received);
	}

	static void notReceived(CraftPlayer player, String text) {
		assertEquals(0, count(player, text), player.getName() + " got \"" + text + "\" in " + player.received);
	}
}
