// Stand-in for the Bukkit API's Material (no registry serves the Bukkit API): a handful of the
// 1.8 materials with their numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), STONE_PLATE(70), DIAMOND(264), DIAMOND_SWORD(276), COMPASS(345), SKULL_ITEM(397);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material with this 1.8 id, or null. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
