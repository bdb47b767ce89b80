package at.seltenix.listener;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class BorderListener implements Listener {

	
	private Main plugin = Main.getPlugin();
	@EventHandler
	public void on(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		int bordersize = plugin.getConfig().getInt("int.bordersize");
		
		// A player in world Main.world more than int.bordersize (25 by default) blocks from its
		// spawn is sent back there. This runs on every move event, including head turns.
		if (Bukkit.getWorld(Main.world).equals(p.getLocation().getWorld()) && p.getLocation().distance(Bukkit.getWorld(Main.world).getSpawnLocation()) > bordersize) {
			
			p.teleport(Bukkit.getWorld(Main.world).getSpawnLocation());
			
			String exit = plugin.getConfig().getString("messages.border.exit");		
			exit= exit.replaceAll("&", "§");
			exit= exit.replaceAll("%player%", p.getDisplayName());
			exit = exit.replaceAll("%prefix%", Data.prefix);
			p.sendMessage(exit);

			}
	}

}
