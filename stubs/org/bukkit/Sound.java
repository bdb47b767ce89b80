// Stand-in for the Bukkit API's Sound (no registry serves the Bukkit API): the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	CHICKEN_EGG_POP, FIRE_IGNITE
}
