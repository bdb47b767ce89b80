// Stand-in for the Bukkit API's YamlConfigurationOptions (no registry serves the Bukkit API).
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {

	String header;
	boolean copyDefaults;

	public YamlConfigurationOptions header(String value) {
		header = value;
		return this;
	}

	public YamlConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
