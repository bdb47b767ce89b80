/*
 * Tells the sending player his ping in milliseconds, read from the server's own player entity
 * through the CraftBukkit 1.8 class, so it runs only on that server version; console senders get
 * an error.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CMD_ping implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
            return true;
        }

        Player p = (Player) sender;

        p.sendMessage(Data.prefix + "§7 Dein Ping: §e" + ((CraftPlayer) p).getHandle().ping + "ms");

        return false;
    }
}
