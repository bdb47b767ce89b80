// Stand-in for the Bukkit API's World (no registry serves the Bukkit API): a named world with its
// spawn at 0 64 0 and the blocks that players changed.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public void setPVP(boolean pvp) {
		System.out.println("[" + name + "] pvp: " + pvp);
	}

	public void setAutoSave(boolean value) {
		System.out.println("[" + name + "] autosave: " + value);
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, key));
	}
}
