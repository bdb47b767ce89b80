package at.seltenix.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDropItemListener implements Listener {

	@EventHandler
	public void on(PlayerDropItemEvent e) {
		// Dropping items is always cancelled, so players keep what they hold.
		e.setCancelled(true);
	}
}
