package at.seltenix.listener;

import at.seltenix.data.Data;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceListener implements Listener {
	
	@EventHandler
	public void on(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		
		// Only creative players holding seltenix.event.blockplace may place blocks. Everyone else
		// is blocked and gets the noperm message and title.
		if(p.getGameMode() == GameMode.CREATIVE) {
			
			if(p.hasPermission("seltenix.event.blockplace")) {
				e.setCancelled(false);
			}else {
				e.setCancelled(true);
				p.sendMessage(Data.noperm);
				p.sendTitle("§6Lobby", "§7Kein Recht!");
			}
		}else {
			e.setCancelled(true);
			p.sendMessage(Data.noperm);
			p.sendTitle("§6Lobby", "§7Kein Recht!");
		
		}
	}

}
