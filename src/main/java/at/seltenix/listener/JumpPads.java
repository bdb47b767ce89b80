package at.seltenix.listener;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class JumpPads implements Listener {

	@EventHandler
	public void on(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		// A stone pressure plate where the player stands throws him forward in his look direction
		// and up.
		if(p.getLocation().getBlock().getType() == Material.STONE_PLATE) {
			p.setVelocity(p.getLocation().getDirection().multiply(3).setY(1));
		}
	}
}
