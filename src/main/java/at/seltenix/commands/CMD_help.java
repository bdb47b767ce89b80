/*
 * Prints fixed help pages for /help to any sender, console included, with no permission check. No
 * argument gives a command list, and "features" or "support" give a feature list or a contact
 * list. Each page is framed by a dark gray strikethrough rule and a blank line.
 */
package at.seltenix.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_help implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(cmd.getName().equalsIgnoreCase("help")) {

            if(args.length == 0) {

                // §8 is dark gray and §m strikethrough, so the dashes draw as one solid line.
                sender.sendMessage("§8§m----------------------------");
                sender.sendMessage("");

                sender.sendMessage("§e/ping §8- §7Rufe deinen Ping ab");
                sender.sendMessage("§e/spawn §8- §7Teleportiere dich zurück zum Spawn");
                sender.sendMessage("§e/help features §8- §7Liste Features auf");
                sender.sendMessage("§e/help support §8- §7Liste Kontaktmöglichkeiten auf");

                sender.sendMessage("");
                sender.sendMessage("§8§m----------------------------");

            } else if (args.length == 1) {

                // Arguments are matched without regard to case; an unknown word or more than one
                // argument prints nothing.
                if(args[0].equalsIgnoreCase("features")) {
                    sender.sendMessage("§8§m----------------------------");
                    sender.sendMessage("");

                    sender.sendMessage("§eToggle Slash §8- §7Bessert Commands in Caps aus §8[§e7HELP §7-> §e/HELP§8]");
                    sender.sendMessage("§eDoppel Jump §8- §7Springe weiter");

                    sender.sendMessage("");
                    sender.sendMessage("§8§m----------------------------");
                } else if(args[0].equalsIgnoreCase("support")) {
                    sender.sendMessage("§8§m----------------------------");
                    sender.sendMessage("");

                    sender.sendMessage("§esupport@server.example §8- §7Sende uns eine Email");
                    sender.sendMessage("§ewww.server.example §8- §7Unsere Webseite");
                    sender.sendMessage("§eserver.example §8- §7Unsere TeamSpeak IP");
                    sender.sendMessage("");

                    sender.sendMessage("§8§m----------------------------");
                }

            }

        }

        // Returning true on every path keeps Bukkit from adding the registered usage text, even
        // when nothing was printed.
        return true;
    }
}
