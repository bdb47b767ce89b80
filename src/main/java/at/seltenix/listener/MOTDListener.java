package at.seltenix.listener;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MOTDListener implements Listener {
	
	private Main plugin = Main.getPlugin();

	@EventHandler
	public void on(ServerListPingEvent e) {
		
		// Read from config on every server-list ping, so config edits show up without a restart.
		String MOTD = plugin.getConfig().getString("messages.MOTD");		
		MOTD = MOTD.replaceAll("&", "§");
		MOTD = MOTD.replaceAll("%prefix%", Data.prefix);
		
		
		e.setMotd(MOTD);
		// Sets the slot count shown in the server list to the configured players.max.
		e.setMaxPlayers(plugin.getConfig().getInt("players.max"));
	}
}
