/*
 * Cancels every entity spawn event, so no spawn covered by that event happens.
 */
package at.seltenix.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

public class EntitySpawnListener implements Listener {

	@EventHandler
	public void on(EntitySpawnEvent e) {
		e.setCancelled(true);
	}
}
