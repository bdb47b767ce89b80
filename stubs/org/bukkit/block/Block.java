// Stand-in for the Bukkit API's Block (no registry serves the Bukkit API): one block of a World,
// air until something is placed there.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final String position;
	private Material type = Material.AIR;

	public Block(World world, String position) {
		this.world = world;
		this.position = position;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		System.out.println("[" + world.getName() + "] block at " + position + ": " + type);
	}
}
