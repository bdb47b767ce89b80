/*
 * Gives the sending player one item chosen by its numeric material ID, behind the permission
 * seltenix.cmd.item. Any input that is not one known ID gets the configured usage text. A player
 * without the permission sees an error title as well as the configured message.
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

public class CMD_item implements CommandExecutor {

    private Main plugin = Main.getPlugin();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
            return true;
        }

        Player p = (Player) sender;

        if(p.hasPermission("seltenix.cmd.item")) {

            // Only a number that names an item gives it; anything else gets the usage.
            if(args.length == 1 && args[0].matches("\\d{1,9}") && Material.getMaterial(Integer.parseInt(args[0])) != null) {

                // The pattern allows one to nine digits, so no sign and at most 999,999,999, below
                // Integer.MAX_VALUE of 2,147,483,647; parseInt therefore cannot throw, neither in
                // the condition nor on this second parse.
                int ID = Integer.parseInt(args[0]);

                // A stack built from a Material alone holds a single item.
                ItemStack item = new ItemStack(Material.getMaterial(ID));
                p.getInventory().addItem(item);

                String success = plugin.getConfig().getString("messages.item.success");
                success = success.replaceAll("&", "§");
                success = success.replaceAll("%prefix%", Data.prefix);
                // %item% shows the material's enum name, e.g. STONE, not the typed number.
                success = success.replaceAll("%item%", item.getType().name());
                p.sendMessage(success);

            } else {

                String usuague = plugin.getConfig().getString("messages.item.usuague");
                usuague = usuague.replaceAll("&", "§");
                usuague = usuague.replaceAll("%prefix%", Data.prefix);
                p.sendMessage(usuague);

            }

        } else {

            String noperm = plugin.getConfig().getString("messages.item.noperm");
            noperm = noperm.replaceAll("&", "§");
            noperm = noperm.replaceAll("%prefix%", Data.prefix);

            // The title shows on screen while the chat line carries the configured text.
            p.sendTitle("§cError", "§7Kein Recht");
            p.sendMessage(noperm);

        }

        // Every player path returns false, so Bukkit adds the registered usage text.
        return false;
    }
}
