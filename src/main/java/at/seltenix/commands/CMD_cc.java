/*
 * Clears chat with /chatclear. With no argument it floods every online player with blank lines and
 * broadcasts a configured notice. With one player name it floods only that player, tells them, and
 * confirms to the sender with a sound. Every reply is a config string under messages.chatclear
 * whose & codes become § formatting codes before %player% and %prefix% are filled, and the
 * permission seltenix.cmd.chatclear gates both forms.
 */
package at.seltenix.commands;

import at.seltenix.data.Data;
import at.seltenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_cc implements CommandExecutor {
    /**
     * Taken once when the executor is built; every message lookup below reads this plugin's
     * config.
     */
    private Main plugin = Main.getPlugin();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Only players get past this point, since the reply paths use a Player's name, sound and
        // location; the console gets a fixed message and true, so Bukkit prints no usage text.
        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.prefix + "§7 Ein Fehler ist aufgetreten!");
            return true;
        }

        Player p = (Player) sender;

        if(cmd.getName().equalsIgnoreCase("chatclear")) {

            if(p.hasPermission("seltenix.cmd.chatclear")) {

                if(args.length == 0) {

                    // The loop runs for i = 0 through 149, so 150 blank lines go out, pushing
                    // older lines out of each client's visible chat.
                    for(int i = 0; i != 150; i++) {

                        Bukkit.broadcastMessage("");

                    }

                    String chatclear_global = plugin.getConfig().getString("messages.chatclear.global");
                    // Formatting codes are converted first, e.g. "&7cleared" becomes "§7cleared",
                    // so the name and prefix inserted next are left exactly as they are.
                    chatclear_global = chatclear_global.replaceAll("&", "§");
                    // The global notice uses the account name; the per-player messages below use
                    // the display name.
                    chatclear_global = chatclear_global.replaceAll("%player%", p.getName());
                    chatclear_global = chatclear_global.replaceAll("%prefix%", Data.prefix);
                    Bukkit.broadcastMessage(chatclear_global);

                    return true;

                } else if (args.length == 1) {

                    // getPlayer finds an online player by name, also by the start of a name, and
                    // gives null if none matches.
                    Player p1 = Bukkit.getPlayer(args[0]);

                    if(p1 != null) {

                        for(int i = 0; i != 150; i++) {

                            p1.sendMessage("");

                        }

                        String chatclear_player = plugin.getConfig().getString("messages.chatclear.chatclear.player");
                        chatclear_player = chatclear_player.replaceAll("&", "§");
                        // Here %player% is the sender's display name, so the cleared player sees
                        // who cleared the chat; the admin confirmation below puts in the target's
                        // name instead.
                        chatclear_player = chatclear_player.replaceAll("%player%", p.getDisplayName());
                        chatclear_player = chatclear_player.replaceAll("%prefix%", Data.prefix);
                        p1.sendMessage(chatclear_player);

                        String chatclear_admin = plugin.getConfig().getString("messages.chatclear.chatclear.admin");
                        chatclear_admin = chatclear_admin.replaceAll("&", "§");
                        chatclear_admin = chatclear_admin.replaceAll("%player%", p1.getName());
                        chatclear_admin = chatclear_admin.replaceAll("%prefix%", Data.prefix);
                        p.sendMessage(chatclear_admin);

                        // playSound on the sender plays only for the sender, at their own
                        // location.
                        p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 0.6f, 1.0f);

                        return true;

                    } else {

                        String player_not_online = plugin.getConfig().getString("messages.chatclear.player_not_online");
                        player_not_online = player_not_online.replaceAll("&", "§");
                        player_not_online = player_not_online.replaceAll("%player%", p.getDisplayName());
                        player_not_online = player_not_online.replaceAll("%prefix%", Data.prefix);
                        p.sendMessage(player_not_online);

                    }

                } else {

                    String usuague = plugin.getConfig().getString("messages.chatclear.usuague");
                    usuague = usuague.replaceAll("&", "§");
                    usuague = usuague.replaceAll("%player%", p.getDisplayName());
                    usuague = usuague.replaceAll("%prefix%", Data.prefix);
                    p.sendMessage(usuague);

                    p.playSound(p.getLocation(), Sound.FIRE_IGNITE, 0.6f, 0.5f);
                }

            } else {

                String noperm = plugin.getConfig().getString("messages.chatclear.no_perm");
                noperm = noperm.replaceAll("&", "§");
                noperm = noperm.replaceAll("%player%", p.getDisplayName());
                noperm = noperm.replaceAll("%prefix%", Data.prefix);
                p.sendMessage(noperm);

            }

        }

        // Paths that fall through here (unknown target, wrong argument count, missing permission)
        // return false, and Bukkit then also sends the command's registered usage text.
        return false;
    }
}
