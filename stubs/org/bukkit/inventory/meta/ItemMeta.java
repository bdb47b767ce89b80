// Stand-in for the Bukkit API's ItemMeta (no registry serves the Bukkit API): no name or lore,
// as the plug-in sets none.
package org.bukkit.inventory.meta;

public class ItemMeta {

	@Override
	public String toString() {
		return "";
	}
}
