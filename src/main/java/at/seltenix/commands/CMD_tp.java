/*
 * Teleports the sending player to another online player named as the only argument. The
 * seltenix.cmd.tp permission is checked first, and a console sender that has it gets a fixed error
 * line. Player feedback uses the messages.tp.* config strings, with & turned into § and %prefix%
 * filled in. A successful teleport also shows a title with the target's display name.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_tp implements CommandExecutor {
	
	private Main plugin = Main.getPlugin();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// p stays null for non-player senders, so the branch below checks the sender type before
		// using it.
		Player p  = sender instanceof Player ? (Player) sender : null;
		// The seltenix.cmd.tp permission gates the whole command. Without it the player gets an
		// error title and the no_perm message.
		if (sender.hasPermission("seltenix.cmd.tp")) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
		}else {
			// Exactly one argument is accepted. Zero, two or more arguments get the usage message.
			if(args.length == 1) {
				// Looks up an online player by the given name. A null result means no match and
				// leads to the player_not_online message.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					p.teleport(target);
					
					String tpsucc = plugin.getConfig().getString("messages.tp.successfully");		
					tpsucc = tpsucc.replaceAll("&", "§");
					// %player% here is the sender's own display name, not the target's.
					tpsucc = tpsucc.replaceAll("%player%", p.getDisplayName());
					tpsucc = tpsucc.replaceAll("%prefix%", Data.prefix);
					p.sendMessage(tpsucc);
					
					p.sendTitle("§e" + target.getDisplayName(), "§7 Du wurdest teleportiert!");
							
					
		}else {
			
			String notonline = plugin.getConfig().getString("messages.tp.player_not_online");		
			notonline = notonline.replaceAll("&", "§");
			notonline = notonline.replaceAll("%player%", p.getDisplayName());
			notonline = notonline.replaceAll("%prefix%", Data.prefix);
			p.sendMessage(notonline);
			
		
		}
			}else {
			
				String usuague = plugin.getConfig().getString("messages.tp.usuague");		
				usuague = usuague.replaceAll("&", "§");
				usuague = usuague.replaceAll("%player%", p.getDisplayName());
				usuague = usuague.replaceAll("%prefix%", Data.prefix);
				p.sendMessage(usuague);
				
		}
		}
	
	}else{
		p.sendTitle("§cError", "§7Kein Recht");
		
		String noperm = plugin.getConfig().getString("messages.tp.no_perm");		
		noperm = noperm.replaceAll("&", "§");
		noperm = noperm.replaceAll("%player%", p.getDisplayName());
		noperm = noperm.replaceAll("%prefix%", Data.prefix);
		p.sendMessage(noperm);
	}
		return true;
	}

}
