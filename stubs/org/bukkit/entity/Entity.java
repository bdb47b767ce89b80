// Stand-in for the Bukkit API's Entity (no registry serves the Bukkit API).
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {

	Location getLocation();
}
