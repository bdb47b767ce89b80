// Stand-in for the Bukkit API's SkullMeta (no registry serves the Bukkit API).
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public String toString() {
		return " (head of " + owner + ")";
	}
}
