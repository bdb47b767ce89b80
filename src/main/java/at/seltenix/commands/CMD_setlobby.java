/*
 * Saves the sending player's current world, position, yaw and pitch under the SPAWN keys of
 * plugins/LobbySystem/spawn.yml, then confirms with messages.setspawn.success. The permission
 * checked is seltenix.cmd.setspawn; without it the player gets messages.setspawn.nopermissions,
 * and console senders get an error.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_setlobby implements CommandExecutor {

    private Main plugin = Main.getPlugin();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
            return true;
        }

        Player p = (Player) sender;

        if(p.hasPermission("seltenix.cmd.setspawn")) {

            // The same file and keys that CMD_spawn reads.
            File file = new File("plugins//LobbySystem//spawn.yml");
            // Loading first keeps any other keys already in spawn.yml; a missing file yields an
            // empty configuration, and save then creates the file and its folder.
            YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

            Location loc = p.getLocation();
            cfg.set("SPAWN.world", loc.getWorld().getName());
            cfg.set("SPAWN.x", loc.getX());
            cfg.set("SPAWN.y", loc.getY());
            cfg.set("SPAWN.z", loc.getZ());
            cfg.set("SPAWN.yaw", loc.getYaw());
            cfg.set("SPAWN.pitch", loc.getPitch());

            try {
                cfg.save(file);
            } catch (IOException e) {
                // A failed write is only printed; the success message below is still sent.
                e.printStackTrace();
            }

            String success = plugin.getConfig().getString("messages.setspawn.success");
            success = success.replaceAll("&", "§");
            success = success.replaceAll("%prefix%", Data.prefix);
            p.sendMessage(success);

        } else {

            String noperm = plugin.getConfig().getString("messages.setspawn.nopermissions");
            noperm = noperm.replaceAll("&", "§");
            noperm = noperm.replaceAll("%prefix%", Data.prefix);
            p.sendMessage(noperm);

        }

        return false;
    }
}
