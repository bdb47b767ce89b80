/*
 * Broadcasts an emote line built from the player's display name and all arguments joined with
 * single spaces; with no arguments only the player gets the usage hint, and a console sender gets
 * an error.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_me implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
            return true;
        }

        Player p = (Player) sender;

        if(args.length == 0) {

            p.sendMessage(Data.prefix + "§7 Bitte nutze §e/me §cNACHRICHT");

        } else {

            Bukkit.broadcastMessage("§7* §e" + p.getDisplayName() + " §7" + String.join(" ", args));

        }

        return false;
    }
}
