/*
 * On join, this puts the player in survival mode, hides the join broadcast and runs the spawn
 * command as that player. It then shows a two-line title built from the title.one and title.two
 * config entries, with color codes and placeholders filled in.
 */
package at.seltenix.listener;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener   {
	
	private Main plugin = Main.getPlugin();

	@EventHandler
	public void on(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.setGameMode(GameMode.SURVIVAL);
		
		// An empty join message suppresses the server-wide join announcement.
		e.setJoinMessage("");
		
		
		// Dispatches the spawn command as though the player had typed it.
		p.performCommand("spawn");
		
		
		String one = plugin.getConfig().getString("title.one");		
		one = one.replaceAll("&", "§");
		one = one.replaceAll("%player%", p.getName());
		one = one.replaceAll("%displayname%", p.getDisplayName());
		one = one.replaceAll("%prefix%", Data.prefix);
		
		
		
		String two = plugin.getConfig().getString("title.two");		
		two = two.replaceAll("&", "§");
		two = two.replaceAll("%player%", p.getName());
		two = two.replaceAll("%displayname%", p.getDisplayName());
		two = two.replaceAll("%prefix%", Data.prefix);
		
		p.sendTitle(one, two);
	}
	
	
}
