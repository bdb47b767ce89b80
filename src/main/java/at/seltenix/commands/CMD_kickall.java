/*
 * Kicks every online player, using the single argument as the kick reason, for any sender holding
 * seltenix.cmd.kickall, console included. A player who runs it is online too and so is kicked as
 * well. A wrong argument count gets the configured error, and players also get a title pointing
 * them to chat.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_kickall implements CommandExecutor{

    private Main plugin = Main.getPlugin();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // p stays null for a console sender; the error path checks it before using a display name
        // or sending a title.
        Player p = sender instanceof Player ? (Player) sender : null;

        if(sender.hasPermission("seltenix.cmd.kickall")) {

            // A reason with spaces arrives as several arguments and is refused, so the reason must
            // be one word.
            if(args.length == 1) {

                for(Player all : Bukkit.getOnlinePlayers()) {

                    all.kickPlayer(args[0]);

                }

            } else {

                String error = plugin.getConfig().getString("messages.kickall.error");
                error = error.replaceAll("&", "§");
                error = error.replaceAll("%player%", sender.getName());
                error = error.replaceAll("%displayname%", p != null ? p.getDisplayName() : sender.getName());
                error = error.replaceAll("%prefix%", Data.prefix);
                sender.sendMessage(error);

                if(p != null) p.sendTitle("§cError!", "§7Bitte schaue in den Chat!");

            }

        } else {

            String noperm = plugin.getConfig().getString("messages.kickall.noperm");
            noperm = noperm.replaceAll("&", "§");
            noperm = noperm.replaceAll("%player%", p.getName());
            noperm = noperm.replaceAll("%displayname%", p.getDisplayName());
            noperm = noperm.replaceAll("%prefix%", Data.prefix);
            p.sendMessage(noperm);

        }

        // false makes Bukkit add the registered usage text.
        return false;
    }
}
