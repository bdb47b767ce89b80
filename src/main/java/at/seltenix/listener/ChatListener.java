/*
 * Formats each chat message according to the sender's PermissionsEx group. The groups are tested
 * in a fixed order, and the first group the player belongs to selects its chat.<group>.format
 * config entry. Players in none of the groups use chat.default.format. In the chosen template, &
 * becomes §, %player% becomes the display name and %message% becomes the typed text. The result
 * then replaces the event's format string.
 */
package at.seltenix.listener;

import at.seltenix.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatListener implements Listener  {
	

	
	/**
	 * All the chat templates are read from this plugin's config on every message.
	 */
	private Main plugin = Main.getPlugin();
	
	@EventHandler
	public void on(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		
		//ADMIN
		String admin = plugin.getConfig().getString("chat.admin.format");		
		admin = admin.replaceAll("&", "§");
		admin = admin.replaceAll("%player%", p.getDisplayName());
		// The chat system later passes the format string through String.format, so each % in the
		// player's text is doubled to print as itself. For example, "100% sure" becomes "100%%
		// sure" and displays as "100% sure". The text is inserted with replace, not replaceAll, so
		// $ and \ in a message are not read as regex replacement syntax.
		admin = admin.replace("%message%", e.getMessage().replace("%", "%%"));
		// Admin is tested first. A player in several groups gets the format of the earliest listed
		// group, so Admin wins over Owner and Owner wins over Moderator.
		if (PermissionsEx.getUser(p).inGroup("Admin")) {
			// The template becomes the whole chat line, so it alone decides where the name and the
			// message appear.
			e.setFormat(admin);
			
			
		//OWNER
		}else if (PermissionsEx.getUser(p).inGroup("Owner")) {
			// Each inGroup call queries PermissionsEx again, so a player in no group goes through
			// all sixteen checks before the default.
			String owner = plugin.getConfig().getString("chat.owner.format");		
			owner = owner.replaceAll("&", "§");
			owner = owner.replaceAll("%player%", p.getDisplayName());
			owner= owner.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(owner);
			
		}else if (PermissionsEx.getUser(p).inGroup("Moderator")) {
			String moderator = plugin.getConfig().getString("chat.moderator.format");		
			moderator = moderator.replaceAll("&", "§");
			moderator = moderator.replaceAll("%player%", p.getDisplayName());
			moderator= moderator.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(moderator);
			
			
		}else if (PermissionsEx.getUser(p).inGroup("Builder")) {
			String builder = plugin.getConfig().getString("chat.builder.format");		
			builder = builder.replaceAll("&", "§");
			builder = builder.replaceAll("%player%", p.getDisplayName());
			builder= builder.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(builder);
		}else if (PermissionsEx.getUser(p).inGroup("Architekt")) {
			String architekt = plugin.getConfig().getString("chat.architekt.format");		
			architekt = architekt.replaceAll("&", "§");
			architekt = architekt.replaceAll("%player%", p.getDisplayName());
			architekt= architekt.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(architekt);
		}else if (PermissionsEx.getUser(p).inGroup("SirMod")) {
			String sirmod = plugin.getConfig().getString("chat.sirmod.format");		
			sirmod = sirmod.replaceAll("&", "§");
			sirmod = sirmod.replaceAll("%player%", p.getDisplayName());
			sirmod= sirmod.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(sirmod);
		}else if (PermissionsEx.getUser(p).inGroup("Elite")) {
			String elite = plugin.getConfig().getString("chat.elite.format");		
			elite = elite.replaceAll("&", "§");
			elite = elite.replaceAll("%player%", p.getDisplayName());
			elite= elite.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(elite);
		}else if (PermissionsEx.getUser(p).inGroup("Legend")) {
			String legend = plugin.getConfig().getString("chat.legend.format");		
			legend = legend.replaceAll("&", "§");
			legend = legend.replaceAll("%player%", p.getDisplayName());
			legend= legend.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(legend);
		}else if (PermissionsEx.getUser(p).inGroup("Supporter")) {
			String supporter = plugin.getConfig().getString("chat.supporter.format");		
			supporter = supporter.replaceAll("&", "§");
			supporter = supporter.replaceAll("%player%", p.getDisplayName());
			supporter= supporter.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(supporter);		
			
		}else if (PermissionsEx.getUser(p).inGroup("Helper")) {
			String helper = plugin.getConfig().getString("chat.helper.format");		
			helper = helper.replaceAll("&", "§");
			helper = helper.replaceAll("%player%", p.getDisplayName());
			helper= helper.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(helper);
		}else if (PermissionsEx.getUser(p).inGroup("YouTuber")) {
			String youtuber = plugin.getConfig().getString("chat.youtuber.format");		
			youtuber = youtuber.replaceAll("&", "§");
			youtuber = youtuber.replaceAll("%player%", p.getDisplayName());
			youtuber= youtuber.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(youtuber);
		}else if (PermissionsEx.getUser(p).inGroup("Developer")) {
			String developer = plugin.getConfig().getString("chat.developer.format");		
			developer = developer.replaceAll("&", "§");
			developer = developer.replaceAll("%player%", p.getDisplayName());
			developer= developer.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(developer);		
			
		}else if (PermissionsEx.getUser(p).inGroup("Designer")) {
			String designer = plugin.getConfig().getString("chat.designer.format");		
			designer = designer.replaceAll("&", "§");
			designer = designer.replaceAll("%player%", p.getDisplayName());
			designer= designer.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(designer);		
			
		}else if (PermissionsEx.getUser(p).inGroup("Streamer")) {
			String streamer = plugin.getConfig().getString("chat.streamer.format");		
			streamer = streamer.replaceAll("&", "§");
			streamer = streamer.replaceAll("%player%", p.getDisplayName());
			streamer= streamer.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(streamer);	
		}else if (PermissionsEx.getUser(p).inGroup("Premium")) {
			String premium = plugin.getConfig().getString("chat.premium.format");		
			premium = premium.replaceAll("&", "§");
			premium = premium.replaceAll("%player%", p.getDisplayName());
			premium= premium.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(premium);	
		}else if (PermissionsEx.getUser(p).inGroup("VIP")) {
			String vip = plugin.getConfig().getString("chat.vip.format");		
			vip = vip.replaceAll("&", "§");
			vip = vip.replaceAll("%player%", p.getDisplayName());
			vip= vip.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(vip);
		
		}else {
			// This is the fallback for players in none of the sixteen checked groups, and it reads
			// the chat.default.format key.
			String standart = plugin.getConfig().getString("chat.default.format");		
			standart = standart.replaceAll("&", "§");
			standart = standart.replaceAll("%player%", p.getDisplayName());
			standart= standart.replace("%message%", e.getMessage().replace("%", "%%"));
			e.setFormat(standart);
		}
	}

}
