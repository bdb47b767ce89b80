package at.seltenix.listener;

import at.seltenix.data.Data;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreakListener implements Listener {
	
	@EventHandler
	public void on(BlockBreakEvent e) {
		Player p = e.getPlayer();
		
		// Only creative players holding seltenix.event.blockbreak may break blocks. Everyone else
		// is blocked and gets the noperm message and title.
		if(p.getGameMode() == GameMode.CREATIVE) {
			
			if(p.hasPermission("seltenix.event.blockbreak")) {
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
