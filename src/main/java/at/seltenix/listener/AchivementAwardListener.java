/*
 * Cancels every achievement award, so players never receive achievements.
 */
package at.seltenix.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;

public class AchivementAwardListener  implements Listener {
	
	@EventHandler
	public void on(PlayerAchievementAwardedEvent e) {
		e.setCancelled(true);
	}

}
