/*
 * Gives the sending player a skull item whose owner is the name in the single argument, then
 * confirms with messages.head.success. Console senders get an error; players without
 * seltenix.cmd.head get messages.head.noperm, and any other argument count gets
 * messages.head.usuague. Each config message has & turned into § and %prefix% filled in before
 * sending.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class CMD_head implements CommandExecutor {

    /**
     * Read once when the executor is built, so Main.getPlugin() must already return the plugin at
     * that point.
     */
    private Main plugin = Main.getPlugin();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
            return true;
        }

        Player p = (Player) sender;

        if(p.hasPermission("seltenix.cmd.head")) {

            if(args.length == 1) {

                // Data 3 is the player head.
                ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
                SkullMeta headMeta = (SkullMeta) head.getItemMeta();
                headMeta.setOwner(args[0]);
                head.setItemMeta(headMeta);
                p.getInventory().addItem(head);

                String success = plugin.getConfig().getString("messages.head.success");
                success = success.replaceAll("&", "§");
                success = success.replaceAll("%prefix%", Data.prefix);
                // The argument goes in with replace, not replaceAll, so characters such as $ in a
                // name are inserted literally.
                success = success.replace("%headowner%", args[0]);
                p.sendMessage(success);

            } else {

                String usuague = plugin.getConfig().getString("messages.head.usuague");
                usuague = usuague.replaceAll("&", "§");
                usuague = usuague.replaceAll("%prefix%", Data.prefix);
                p.sendMessage(usuague);

            }

        } else {

            String noperm = plugin.getConfig().getString("messages.head.noperm");
            noperm = noperm.replaceAll("&", "§");
            noperm = noperm.replaceAll("%prefix%", Data.prefix);
            p.sendMessage(noperm);

        }

        // Returning false makes Bukkit also send the command's usage text from plugin.yml after
        // this method's own message, when one is set there.
        return false;
    }
}
