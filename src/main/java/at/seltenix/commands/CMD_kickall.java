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

        Player p = (Player) sender;

        if(p.hasPermission("seltenix.cmd.kickall")) {

            if(args.length == 1) {

                for(Player all : Bukkit.getOnlinePlayers()) {

                    all.kickPlayer(args[0]);

                }

            } else {

                String error = plugin.getConfig().getString("messages.kickall.error");
                error = error.replaceAll("&", "§");
                error = error.replaceAll("%player%", p.getName());
                error = error.replaceAll("%displayname%", p.getDisplayName());
                error = error.replaceAll("%prefix%", Data.prefix);
                p.sendMessage(error);

                p.sendTitle("§cError!", "§7Bitte schaue in den Chat!");

            }

        } else {

            String noperm = plugin.getConfig().getString("messages.kickall.noperm");
            noperm = noperm.replaceAll("&", "§");
            noperm = noperm.replaceAll("%player%", p.getName());
            noperm = noperm.replaceAll("%displayname%", p.getDisplayName());
            noperm = noperm.replaceAll("%prefix%", Data.prefix);
            p.sendMessage(noperm);

        }

        return false;
    }
}
