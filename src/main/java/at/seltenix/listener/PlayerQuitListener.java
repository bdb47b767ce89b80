/*
 * Clears the quit message, so no one is told when a player leaves.
 */
package at.seltenix.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {

	@EventHandler
	public void on(PlayerQuitEvent e) {
		
		e.setQuitMessage("");
	}
}
