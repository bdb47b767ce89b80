/*
 * Reloads the server for /rl: it broadcasts a configured warning, calls Bukkit.reload(), then
 * broadcasts four blank lines and a success notice. The console and player branches differ only in
 * that the player branch fills %player% with the sender's display name. Both texts come from
 * messages.reload, with & turned into § before placeholders are filled.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_rl implements CommandExecutor{

    private Main plugin = Main.getPlugin();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(cmd.getName().equalsIgnoreCase("rl")) {

            if(!(sender instanceof Player)) {

                // Both texts are read before Bukkit.reload(), so they come from the config as it
                // was loaded before the reload.
                String reload = plugin.getConfig().getString("messages.reload.warning");
                reload = reload.replaceAll("&", "§");
                reload = reload.replaceAll("%prefix%", Data.prefix);

                String success = plugin.getConfig().getString("messages.reload.success");
                success = success.replaceAll("&", "§");
                success = success.replaceAll("%prefix%", Data.prefix);

                Bukkit.broadcastMessage(reload);
                // The broadcasts after this line run only once reload() has returned.
                Bukkit.reload();
                // Four blank lines set the success notice apart from earlier chat lines.
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage(success);

            } else {

                Player p = (Player) sender;

                String reload = plugin.getConfig().getString("messages.reload.warning");
                reload = reload.replaceAll("&", "§");
                reload = reload.replaceAll("%prefix%", Data.prefix);
                // Only the player branch fills %player%; in the console branch the placeholder
                // stays as written.
                reload = reload.replaceAll("%player%", p.getDisplayName());

                String success = plugin.getConfig().getString("messages.reload.success");
                success = success.replaceAll("&", "§");
                success = success.replaceAll("%prefix%", Data.prefix);
                success = success.replaceAll("%player%", p.getDisplayName());

                Bukkit.broadcastMessage(reload);
                Bukkit.reload();
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage(success);

            }

        }

        // Both branches return false, so Bukkit also prints the registered usage.
        return false;
    }
}
