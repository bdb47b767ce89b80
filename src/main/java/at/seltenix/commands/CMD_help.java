package at.seltenix.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_help implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        CommandSender p = sender;

        if(cmd.getName().equalsIgnoreCase("help")) {

            if(args.length == 0) {

                p.sendMessage("§8§m----------------------------");
                p.sendMessage("");

                p.sendMessage("§e/ping §8- §7Rufe deinen Ping ab");
                p.sendMessage("§e/spawn §8- §7Teleportiere dich zurück zum Spawn");
                p.sendMessage("§e/help features §8- §7Liste Features auf");
                p.sendMessage("§e/help support §8- §7Liste Kontaktmöglichkeiten auf");

                p.sendMessage("");
                p.sendMessage("§8§m----------------------------");

            } else if (args.length == 1) {

                if(args[0].equalsIgnoreCase("features")) {
                    p.sendMessage("§8§m----------------------------");
                    p.sendMessage("");

                    p.sendMessage("§eToggle Slash §8- §7Bessert Commands in Caps aus §8[§e7HELP §7-> §e/HELP§8]");
                    p.sendMessage("§eDoppel Jump §8- §7Springe weiter");

                    p.sendMessage("");
                    p.sendMessage("§8§m----------------------------");
                } else if(args[0].equalsIgnoreCase("support")) {
                    p.sendMessage("§8§m----------------------------");
                    p.sendMessage("");

                    p.sendMessage("§esupport@server.example §8- §7Sende uns eine Email");
                    p.sendMessage("§ewww.server.example §8- §7Unsere Webseite");
                    p.sendMessage("§eserver.example §8- §7Unsere TeamSpeak IP");
                    p.sendMessage("");

                    p.sendMessage("§8§m----------------------------");
                }

            }

        }

        return true;
    }
}
