// Stand-in for the Bukkit API's block Action (no registry serves the Bukkit API): the right clicks.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
