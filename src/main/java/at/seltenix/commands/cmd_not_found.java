/*
 * Checks every command a player types before it runs. If the first word has no entry in the
 * server's help map, the command is cancelled and the configured messages.cmd_not_found text is
 * sent instead. Known commands are let through.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class cmd_not_found implements Listener {
	
	private  Main plugin = Main.getPlugin();
	
	@EventHandler
	public void on(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		
		// The typed message keeps its leading slash, so "/spawn x" gives "/spawn", and that is the
		// form looked up in the help map.
		String cmd = e.getMessage().split( " ")[0];
		HelpTopic helptopic =Bukkit.getHelpMap().getHelpTopic(cmd);
		
		if(helptopic == null) {
			
			String notfound = plugin.getConfig().getString("messages.cmd_not_found");		
			notfound = notfound.replaceAll("&", "§");
			notfound = notfound.replaceAll("%prefix%", Data.prefix);
			notfound = notfound.replaceAll("%player%", p.getDisplayName());
			// %command% gets the whole typed line, arguments included.
			notfound = notfound.replace("%command%", e.getMessage());
			p.sendMessage(notfound);
			
			e.setCancelled(true);
		}else {
			// Setting this to false also clears a cancel that another listener may have set.
			e.setCancelled(false);
		}
	}

}
