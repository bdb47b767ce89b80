/*
 * When a player joins, this reads tablist.header and tablist.footer from the config, turns & into
 * § color codes and fills in %prefix% and %player%. It then sends both to that player through
 * TitleAPI as the tab list header and footer.
 */
package at.seltenix.listener;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import com.connorlinfoot.titleapi.TitleAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class TabListHeaderFooter implements Listener {
	
	private Main plugin = Main.getPlugin();

	@EventHandler
	public void on(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		String header = plugin.getConfig().getString("tablist.header");		
		header = header.replaceAll("&", "§");
		header = header.replaceAll("%prefix%", Data.prefix);
		// %player% is the joining player's display name, so each player sees their own name.
		header = header.replaceAll("%player%", p.getDisplayName());
		
		String footer = plugin.getConfig().getString("tablist.footer");		
		footer = footer.replaceAll("&", "§");
		footer = footer.replaceAll("%prefix%", Data.prefix);
		footer = footer.replaceAll("%player%", p.getDisplayName());
		
		TitleAPI.sendTabTitle(p, header, footer);
	}
	
	
}
