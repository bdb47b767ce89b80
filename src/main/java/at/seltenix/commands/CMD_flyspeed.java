/*
 * Sets the sending player's fly speed from /flyspeed with a level: "off" restores 0.1, and levels
 * "1" to "5" give 0.2 to 0.6. The permission seltenix.cmd.flyspeed is checked in steps. With it
 * and no argument the usage message is sent, without it and no argument the command returns false,
 * and without it but with arguments the no-permission message is sent. Messages come from
 * messages.flyspeed with & turned into § before %prefix% and %player% are filled.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_flyspeed implements CommandExecutor{

    private Main plugin = Main.getPlugin();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // The command name is checked before the player check, so a console only gets the error
        // message when the command is flyspeed.
        if(cmd.getName().equalsIgnoreCase("flyspeed")) {

            if(!(sender instanceof Player)) {
                sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
                return true;
            }

            Player p = (Player) sender;

            // A permitted player with no argument gets the usage message and true, so Bukkit adds
            // nothing.
            if(p.hasPermission("seltenix.cmd.flyspeed") && args.length == 0) {

                String usuague = plugin.getConfig().getString("messages.flyspeed.usuague");
                usuague = usuague.replaceAll("&", "§");
                usuague = usuague.replaceAll("%prefix%", Data.prefix);
                usuague = usuague.replaceAll("%player%", p.getDisplayName());
                p.sendMessage(usuague);

                return true;

            }

            // Without arguments there is no speed to read
            if(args.length == 0) {

                // Only a player without the permission reaches this with no argument; false makes
                // Bukkit print the registered usage.
                return false;

            }

            if(!p.hasPermission("seltenix.cmd.flyspeed")) {

                String noperm = plugin.getConfig().getString("messages.flyspeed.nopermissions");
                noperm = noperm.replaceAll("&", "§");
                noperm = noperm.replaceAll("%prefix%", Data.prefix);
                noperm = noperm.replaceAll("%player%", p.getDisplayName());
                p.sendMessage(noperm);

                return true;

            }

            // "off" needs exactly one argument, while the level checks below read only the first
            // argument, so "/flyspeed 3 x" still sets level 3.
            if(args.length == 1 && args[0].equalsIgnoreCase("off")) {

                String off = plugin.getConfig().getString("messages.flyspeed.setoff");
                off = off.replaceAll("&", "§");
                off = off.replaceAll("%prefix%", Data.prefix);
                off = off.replaceAll("%player%", p.getDisplayName());

                // 0.1 is Bukkit's default fly speed; each level below adds 0.1, so level n gives
                // 0.1 + 0.1 × n, e.g. "3" gives 0.4.
                p.setFlySpeed(0.1F);

                p.sendMessage(off);

            }

            // These are separate ifs, not else-ifs, but each compares the same argument to a
            // different word, so at most one runs; an unknown level such as "9" matches none and
            // changes nothing.
            if(args[0].equalsIgnoreCase("1")) {

                String one = plugin.getConfig().getString("messages.flyspeed.set1");
                one = one.replaceAll("&", "§");
                one = one.replaceAll("%prefix%", Data.prefix);
                one = one.replaceAll("%player%", p.getDisplayName());

                p.setFlySpeed(0.2F);

                p.sendMessage(one);

            }

            if(args[0].equalsIgnoreCase("2")) {

                String two = plugin.getConfig().getString("messages.flyspeed.set2");
                two = two.replaceAll("&", "§");
                two = two.replaceAll("%prefix%", Data.prefix);
                two = two.replaceAll("%player%", p.getDisplayName());

                p.setFlySpeed(0.3F);

                p.sendMessage(two);

            }

            if(args[0].equalsIgnoreCase("3")) {

                String three = plugin.getConfig().getString("messages.flyspeed.set3");
                three = three.replaceAll("&", "§");
                three = three.replaceAll("%prefix%", Data.prefix);
                three = three.replaceAll("%player%", p.getDisplayName());

                p.setFlySpeed(0.4F);

                p.sendMessage(three);

            }

            if(args[0].equalsIgnoreCase("4")) {

                String four = plugin.getConfig().getString("messages.flyspeed.set4");
                four = four.replaceAll("&", "§");
                four = four.replaceAll("%prefix%", Data.prefix);
                four = four.replaceAll("%player%", p.getDisplayName());

                p.setFlySpeed(0.5F);

                p.sendMessage(four);

            }

            if(args[0].equalsIgnoreCase("5")) {

                String five = plugin.getConfig().getString("messages.flyspeed.set5");
                five = five.replaceAll("&", "§");
                five = five.replaceAll("%prefix%", Data.prefix);
                five = five.replaceAll("%player%", p.getDisplayName());

                p.setFlySpeed(0.6F);

                p.sendMessage(five);

            }

        }

        // The setting paths also end here returning false, so Bukkit sends the usage text after
        // the confirmation.
        return false;
    }
}
