/*
 * Turns flight on or off for the sending player with /fly on or /fly off, matched without regard
 * to case, after a check of seltenix.cmd.fly. The configured message is sent before the flight
 * flags change. Any other argument, or a count other than one, changes nothing and sends no
 * message.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_fly implements CommandExecutor{
    private Main plugin = Main.getPlugin();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
            return true;
        }

        Player p = (Player) sender;

        if(cmd.getName().equalsIgnoreCase("fly")) {

            if(p.hasPermission("seltenix.cmd.fly")) {

                if(args.length == 1) {

                    if(args[0].equalsIgnoreCase("on")) {

                        String on = plugin.getConfig().getString("messages.fly.on");
                        on = on.replaceAll("&", "§");
                        on = on.replaceAll("%prefix%", Data.prefix);
                        p.sendMessage(on);

                        // Flight has to be allowed before setFlying(true), since Bukkit refuses to
                        // make a player fly while allow-flight is false.
                        p.setAllowFlight(true);
                        p.setFlying(true);

                    }
                    if(args[0].equalsIgnoreCase("off")) {

                        String off = plugin.getConfig().getString("messages.fly.off");
                        off = off.replaceAll("&", "§");
                        off = off.replaceAll("%prefix%", Data.prefix);
                        p.sendMessage(off);

                        // Disallowing flight also ends a flight in progress, so a flying player
                        // drops at once.
                        p.setAllowFlight(false);
                        p.setFlying(false);

                    }

                }

            } else {

                String noperm = plugin.getConfig().getString("messages.fly.noperm");
                noperm = noperm.replaceAll("&", "§");
                noperm = noperm.replaceAll("%prefix%", Data.prefix);
                p.sendMessage(noperm);

            }

        }

        // Every player path ends here with false, which makes Bukkit add the registered usage
        // text.
        return false;
    }
}
