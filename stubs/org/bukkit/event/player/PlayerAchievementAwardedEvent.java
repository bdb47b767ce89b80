// Stand-in for the Bukkit API's PlayerAchievementAwardedEvent (no registry serves the Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerAchievementAwardedEvent extends PlayerEvent implements Cancellable {

	public PlayerAchievementAwardedEvent(Player player) {
		super(player);
	}

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
