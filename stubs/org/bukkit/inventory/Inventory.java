// Stand-in for the Bukkit API's Inventory (no registry serves the Bukkit API): a player's 36
// slots; slot 0 is the one in hand. Every change is shown on the holder.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class Inventory {

	private final ItemStack[] slots = new ItemStack[36];
	private final CraftPlayer holder;

	public Inventory(CraftPlayer holder) {
		this.holder = holder;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
		holder.effect("inventory slot " + slot + ": " + item);
	}

	/** Puts each item into the first empty slot. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int slot = 0; slot < slots.length; slot++) {
				if (slots[slot] == null) {
					setItem(slot, item);
					break;
				}
			}
		}
	}

	@Override
	public String toString() {
		List<String> items = new ArrayList<>();
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] != null) {
				items.add(slot + ": " + slots[slot]);
			}
		}
		return holder.getName() + "'s inventory " + items;
	}
}
