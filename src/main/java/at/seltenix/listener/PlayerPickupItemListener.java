package at.seltenix.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PlayerPickupItemListener implements Listener {

	@EventHandler
	public void on(PlayerPickupItemEvent e) {
		// Picking up items is always cancelled, for every player.
		e.setCancelled(true);
	}
}
