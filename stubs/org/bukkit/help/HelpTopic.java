// Stand-in for the Bukkit API's HelpTopic (no registry serves the Bukkit API).
package org.bukkit.help;

public class HelpTopic {

	private final String name;

	public HelpTopic(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
