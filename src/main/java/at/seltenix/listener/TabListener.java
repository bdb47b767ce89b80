/*
 * Sets a joining player's tab-list name from a per-rank template in the plugin config. On each
 * PlayerJoinEvent it tests the player's PermissionsEx groups in a fixed order and reads the
 * template stored under the key for the first group that matches, or tablist.default if none
 * match. It then turns every '&' into the '§' color marker, substitutes the player's display name
 * for %player% and applies the result. Templates come from the shared Main instance, whose
 * loadConfig registers a default for every key read here.
 */
package at.seltenix.listener;

import at.seltenix.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class TabListener implements Listener {
	/**
	 * Read once, when the listener is constructed. It holds the enabled instance only because
	 * Main.onEnable assigns Main.plugin before it creates this listener; a listener built earlier
	 * would keep null and fail on every join.
	 */
	private Main plugin = Main.getPlugin();

	@EventHandler
	public void on(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// The else-if chain is a priority list: only the first matching group is used, so a player
		// in both Admin and VIP gets the admin template. Groups are matched by exact name through
		// PermissionsEx, with one lookup per branch until one matches.
		if (PermissionsEx.getUser(p).inGroup("Admin")) {
			// There is no null check here: this relies on the default registered in
			// Main.loadConfig, which getString falls back to when config.yml lacks the key.
			String admin = plugin.getConfig().getString("tablist.admin");
			// Color codes are converted before the name is inserted, so an '&' inside a display
			// name stays literal. Worked example with the default "&cAdmin &8| &f%player%" and
			// display name Steve: this step gives "§cAdmin §8| §f%player%", and the next gives
			// "§cAdmin §8| §fSteve".
			admin = admin.replaceAll("&", "§");
			admin = admin.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(admin);
		} else if (PermissionsEx.getUser(p).inGroup("Owner")) {
			String owner = plugin.getConfig().getString("tablist.owner");
			owner = owner.replaceAll("&", "§");
			owner = owner.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(owner);
		} else if (PermissionsEx.getUser(p).inGroup("Moderator")) {
			String moderator = plugin.getConfig().getString("tablist.moderator");
			moderator = moderator.replaceAll("&", "§");
			moderator = moderator.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(moderator);
		} else if (PermissionsEx.getUser(p).inGroup("Elite")) {
			String elite = plugin.getConfig().getString("tablist.elite");
			elite = elite.replaceAll("&", "§");
			elite = elite.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(elite);
		} else if (PermissionsEx.getUser(p).inGroup("Legend")) {
			String legend = plugin.getConfig().getString("tablist.legend");
			legend = legend.replaceAll("&", "§");
			legend = legend.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(legend);
		} else if (PermissionsEx.getUser(p).inGroup("Supporter")) {
			String supporter = plugin.getConfig().getString("tablist.supporter");
			supporter = supporter.replaceAll("&", "§");
			supporter = supporter.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(supporter);
		} else if (PermissionsEx.getUser(p).inGroup("SirMod")) {
			String sirmod = plugin.getConfig().getString("tablist.sirmod");
			sirmod = sirmod.replaceAll("&", "§");
			sirmod = sirmod.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(sirmod);
		} else if (PermissionsEx.getUser(p).inGroup("Architekt")) {
			String architekt = plugin.getConfig().getString("tablist.architekt");
			architekt = architekt.replaceAll("&", "§");
			architekt = architekt.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(architekt);
		} else if (PermissionsEx.getUser(p).inGroup("Builder")) {
			String builder = plugin.getConfig().getString("tablist.builder");
			builder = builder.replaceAll("&", "§");
			builder = builder.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(builder);
		} else if (PermissionsEx.getUser(p).inGroup("Helper")) {
			String helper = plugin.getConfig().getString("tablist.helper");
			helper = helper.replaceAll("&", "§");
			helper = helper.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(helper);
		} else if (PermissionsEx.getUser(p).inGroup("YouTuber")) {
			String youtuber = plugin.getConfig().getString("tablist.youtuber");
			youtuber = youtuber.replaceAll("&", "§");
			youtuber = youtuber.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(youtuber);
		} else if (PermissionsEx.getUser(p).inGroup("Developer")) {
			String developer = plugin.getConfig().getString("tablist.developer");
			developer = developer.replaceAll("&", "§");
			developer = developer.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(developer);
		} else if (PermissionsEx.getUser(p).inGroup("Designer")) {
			String designer = plugin.getConfig().getString("tablist.designer");
			designer = designer.replaceAll("&", "§");
			designer = designer.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(designer);
		} else if (PermissionsEx.getUser(p).inGroup("Streamer")) {
			String streamer = plugin.getConfig().getString("tablist.streamer");
			streamer = streamer.replaceAll("&", "§");
			streamer = streamer.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(streamer);
		} else if (PermissionsEx.getUser(p).inGroup("Premium")) {
			String premium = plugin.getConfig().getString("tablist.premium");
			premium = premium.replaceAll("&", "§");
			premium = premium.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(premium);
		} else if (PermissionsEx.getUser(p).inGroup("VIP")) {
			String vip = plugin.getConfig().getString("tablist.vip");
			vip = vip.replaceAll("&", "§");
			vip = vip.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(vip);
		} else {
			// Fallback for a player in none of the groups above. It uses the same two
			// replacements, with the template under "tablist.default".
			String standart = plugin.getConfig().getString("tablist.default");
			standart = standart.replaceAll("&", "§");
			standart = standart.replaceAll("%player%", p.getDisplayName());
			p.setPlayerListName(standart);
			p.setPlayerListName(standart);
		}
	}
}
