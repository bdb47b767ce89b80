/*
 * Switches the sending player's game mode with /gm and one digit: 0 survival, 1 creative, 2
 * adventure, 3 spectator. Without seltenix.cmd.gm the player gets a fixed reply instead of a
 * configured one, and with no argument the configured usage is sent. Other messages come from
 * messages.gm, with & turned into § before %prefix% and %player%, the display name, are filled.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_gm implements CommandExecutor {
    private Main plugin = Main.getPlugin();

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
            return true;
        }

        Player p  = (Player)sender;
        if(cmd.getName().equalsIgnoreCase("gm")) {

            // The permission is checked before the argument count, so a player without it gets the
            // fixed reply whatever they typed.
            if(!p.hasPermission("seltenix.cmd.gm")) {

                p.sendMessage(Data.prefix + "§7 Kein Recht");

            } else if(args.length == 0) {

                String howtogm = plugin.getConfig().getString("messages.gm.howto");
                howtogm = howtogm.replaceAll("&", "§");
                howtogm = howtogm.replaceAll("%prefix%", Data.prefix);
                howtogm = howtogm.replaceAll("%player%", p.getDisplayName());

                p.sendMessage(howtogm);

            } else if(args.length == 1) {

                // The compare is exact: "0" matches, but "00", " 0" or "survival" do not. An
                // unmatched digit such as "4", or two or more arguments, changes nothing and sends
                // nothing.
                if(args[0].equals("0")) {

                    // The mode changes before the message is built, so the confirmation arrives
                    // after the switch.
                    p.setGameMode(GameMode.SURVIVAL);

                    String survival = plugin.getConfig().getString("messages.gm.survival");
                    survival = survival.replaceAll("&", "§");
                    survival = survival.replaceAll("%prefix%", Data.prefix);
                    survival = survival.replaceAll("%player%", p.getDisplayName());

                    p.sendMessage(survival);

                } else if(args[0].equals("1")) {

                    p.setGameMode(GameMode.CREATIVE);

                    String creative = plugin.getConfig().getString("messages.gm.creative");
                    creative = creative.replaceAll("&", "§");
                    creative = creative.replaceAll("%prefix%", Data.prefix);
                    creative = creative.replaceAll("%player%", p.getDisplayName());

                    p.sendMessage(creative);

                } else if(args[0].equals("2")) {

                    p.setGameMode(GameMode.ADVENTURE);

                    String adventure = plugin.getConfig().getString("messages.gm.adventure");
                    adventure = adventure.replaceAll("&", "§");
                    adventure = adventure.replaceAll("%prefix%", Data.prefix);
                    adventure = adventure.replaceAll("%player%", p.getDisplayName());

                    p.sendMessage(adventure);

                } else if(args[0].equals("3")) {

                    p.setGameMode(GameMode.SPECTATOR);

                    String spectator = plugin.getConfig().getString("messages.gm.spectator");
                    spectator = spectator.replaceAll("&", "§");
                    spectator = spectator.replaceAll("%prefix%", Data.prefix);
                    spectator = spectator.replaceAll("%player%", p.getDisplayName());

                    p.sendMessage(spectator);

                }

            }

        }

        // Except for the console case, every path returns false, so Bukkit also prints the
        // registered usage.
        return false;
    }
}
