/*
 * Makes players who are invisible to each other reappear by hiding and then at once showing them,
 * which makes the server drop and re-add that player for the viewer. With no argument the sender
 * and every online player refresh each other in both directions. With one name, only the sender's
 * view of that player is refreshed. Messages come from messages.fix with & turned into § before
 * %prefix% and %target% are inserted, and seltenix.cmd.fix gates both forms.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_fix implements CommandExecutor{

    private Main plugin = Main.getPlugin();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
            return true;
        }

        Player p = (Player) sender;

        if(cmd.getName().equalsIgnoreCase("fix")) {

            if(p.hasPermission("seltenix.cmd.fix")) {

                if(args.length == 0) {

                    // The online list includes the sender, so the sender is also hidden from and
                    // shown to themself in this pass.
                    for(Player all : Bukkit.getOnlinePlayers()) {

                        // Hide must come before show: show last restores visibility, while the
                        // reverse order would leave the player hidden.
                        all.hidePlayer(p);
                        all.showPlayer(p);

                        p.hidePlayer(all);
                        p.showPlayer(all);

                    }

                    String success = plugin.getConfig().getString("messages.fix.success");
                    success = success.replaceAll("&", "§");
                    success = success.replaceAll("%prefix%", Data.prefix);
                    p.sendMessage(success);

                    // The success path returns false as well, so Bukkit follows the message with
                    // the command's usage text.
                    return false;

                } else if(args.length == 1) {

                    String targetname = args[0];
                    Player target = Bukkit.getPlayer(targetname);

                    if(target != null) {

                        p.hidePlayer(target);
                        p.showPlayer(target);

                        String targetstring = plugin.getConfig().getString("messages.fix.target");
                        targetstring = targetstring.replaceAll("&", "§");
                        targetstring = targetstring.replaceAll("%prefix%", Data.prefix);
                        // The name is the one typed, not the matched player's, since getPlayer
                        // also accepts the start of a name; typing "Ste" can refresh "Steve" while
                        // the message shows "Ste".
                        targetstring = targetstring.replaceAll("%target%", targetname);
                        p.sendMessage(targetstring);

                    } else {
                        String pnonline = plugin.getConfig().getString("messages.fix.playernotonline");
                        pnonline = pnonline.replaceAll("&", "§");
                        pnonline = pnonline.replaceAll("%prefix%", Data.prefix);

                        p.sendMessage(pnonline);
                    }

                } else {
                    String howto = plugin.getConfig().getString("messages.fix.howto");
                    howto = howto.replaceAll("&", "§");
                    howto = howto.replaceAll("%prefix%", Data.prefix);
                    p.sendMessage(howto);
                }

            } else {

                String noperm = plugin.getConfig().getString("messages.fix.nopermissions");
                noperm = noperm.replaceAll("&", "§");
                noperm = noperm.replaceAll("%prefix%", Data.prefix);
                p.sendMessage(noperm);

            }

        }

        return false;
    }
}
