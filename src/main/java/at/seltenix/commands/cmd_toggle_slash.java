/*
 * Lets players run commands from chat by starting a message with 7 instead of a slash. The rest of
 * the message is dispatched as a command for that player and the chat line is suppressed. The
 * player then gets two blank lines and the messages.toggle_slash notice.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class cmd_toggle_slash implements Listener {
	
	private Main plugin = Main.getPlugin();
	
	@EventHandler
	public void on(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		if(!e.getMessage().startsWith("7"))
			return;	
				// Drops the leading 7, so "7spawn" dispatches "spawn".
				String cmd = e.getMessage().substring(1);
				// The chat event runs off the main thread, so the command is handed to it.
				Bukkit.getScheduler().runTask(plugin, () -> Bukkit.dispatchCommand(p, cmd));
				// Cancelling keeps the typed line out of public chat.
				e.setCancelled(true);
				p.sendMessage(" ");
				p.sendMessage(" ");
				
				String toggle_slash = plugin.getConfig().getString("messages.toggle_slash");		
				toggle_slash = toggle_slash.replaceAll("&", "§");
				toggle_slash = toggle_slash.replaceAll("%prefix%", Data.prefix);
				p.sendMessage(toggle_slash);
				
			
			

		

	}
}
