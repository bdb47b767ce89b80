/*
 * Opens another online player's inventory for the sender when given one player name, behind the
 * permission seltenix.cmd.invsee. The command name is not checked, so whichever command this
 * executor is registered for behaves this way. Messages come from messages.invsee, with & turned
 * into § before %prefix% and the typed name are filled.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_invsee implements CommandExecutor{

    private Main plugin = Main.getPlugin();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
            return true;
        }

        Player p = (Player) sender;

        if(p.hasPermission("seltenix.cmd.invsee")) {

            if(args.length == 1) {

                Player target = Bukkit.getPlayer(args[0]);

                if(target != null) {

                    // The view opens before the confirmation is built, so the message arrives with
                    // the inventory already on screen.
                    p.openInventory(target.getInventory());
                    String success = plugin.getConfig().getString("messages.invsee.success");
                    success = success.replaceAll("&", "§");
                    success = success.replaceAll("%prefix%", Data.prefix);
                    // %invowner% gets the name as typed, which may be only the start of the opened
                    // player's name, since getPlayer also matches by prefix.
                    success = success.replaceAll("%invowner%", args[0]);
                    p.sendMessage(success);

                } else {

                    String noton = plugin.getConfig().getString("messages.invsee.player_not_online");
                    noton = noton.replaceAll("&", "§");
                    noton = noton.replaceAll("%prefix%", Data.prefix);
                    // replace, unlike replaceAll, takes both arguments literally, so a $ or
                    // backslash in the typed name is inserted as is.
                    noton = noton.replace("%typedplayer%", args[0]);
                    p.sendMessage(noton);

                }

            } else {

                // Any argument count other than one gets the usage message.
                String usuague = plugin.getConfig().getString("messages.invsee.usuague");
                usuague = usuague.replaceAll("&", "§");
                usuague = usuague.replaceAll("%prefix%", Data.prefix);
                p.sendMessage(usuague);

            }

        } else {

            String noperm = plugin.getConfig().getString("messages.invsee.noperm");
            noperm = noperm.replaceAll("&", "§");
            noperm = noperm.replaceAll("%prefix%", Data.prefix);
            p.sendMessage(noperm);

        }

        // Every path returns false, so Bukkit also prints the registered usage.
        return false;
    }
}
