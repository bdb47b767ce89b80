/*
 * Teleports the sending player to a spawn point stored in spawn.yml under the LobbySystem plugin
 * folder, then sends a success message. Console senders are ignored. A missing file sends the
 * messages.spawn.not_exists text instead of teleporting. Every message comes from the plugin
 * config, with & turned into § color codes and %player%, %displayname% and %prefix% filled in.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_spawn implements CommandExecutor {

	
	private Main plugin = Main.getPlugin();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof ConsoleCommandSender) {
			return true;
		}
		// The console case has already returned above, so this cast treats every other sender as a
		// Player.
		Player p = (Player) sender;	
		File file = new File("plugins//LobbySystem//spawn.yml");
		if(!file.exists()) {	
				String error = plugin.getConfig().getString("messages.spawn.not_exists");		
				error = error.replaceAll("&", "§");
				error = error.replaceAll("%player%", p.getName());
				error = error.replaceAll("%displayname%", p.getDisplayName());
				error = error.replaceAll("%prefix%", Data.prefix);
				p.sendMessage(error);		
			return true;
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// Starts from the player's own location, then overwrites the coordinates, facing and world
		// with values from the file.
		Location loc = p.getLocation();
		loc.setX(cfg.getDouble("SPAWN.x"));
		loc.setY(cfg.getDouble("SPAWN.y"));
		loc.setZ(cfg.getDouble("SPAWN.z"));
		// Yaw and pitch are read from YAML as doubles and narrowed to float, because Location
		// stores them that way.
		double yaw = cfg.getDouble("SPAWN.yaw");
		double pitch = cfg.getDouble("SPAWN.pitch");
		
		loc.setYaw((float) yaw);
		loc.setPitch((float) pitch);

		World welt = Bukkit.getWorld(cfg.getString("SPAWN.world"));
		loc.setWorld(welt);
		p.teleport(loc);
	
		
				String successfully = plugin.getConfig().getString("messages.spawn.success");		
				successfully = successfully.replaceAll("&", "§");
				successfully = successfully.replaceAll("%player%", p.getName());
				successfully = successfully.replaceAll("%displayname%", p.getDisplayName());
				successfully = successfully.replaceAll("%prefix%", Data.prefix);
				p.sendMessage(successfully);
				
				
		return true;
	}

}
