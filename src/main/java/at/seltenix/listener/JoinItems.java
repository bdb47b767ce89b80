/*
 * Puts a plain compass into the first hotbar slot of each joining player, replacing anything
 * already there.
 */
package at.seltenix.listener;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinItems implements Listener {

	@EventHandler
	public void on(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		ItemStack Compass = new ItemStack(Material.COMPASS);
		// The meta is read and written back unchanged, so the compass keeps its default name and
		// lore.
		ItemMeta CompassMeta = Compass.getItemMeta();

		Compass.setItemMeta(CompassMeta);

		p.getInventory().setItem(0, Compass);
	}
}
