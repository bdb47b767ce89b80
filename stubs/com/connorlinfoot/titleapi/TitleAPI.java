// Stand-in for TitleAPI (no registry serves it): the tab-list header and footer are shown on the
// player.
package com.connorlinfoot.titleapi;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleAPI {

	public static void sendTabTitle(Player player, String header, String footer) {
		((CraftPlayer) player).effect("tab header: " + header + " / footer: " + footer);
	}
}
