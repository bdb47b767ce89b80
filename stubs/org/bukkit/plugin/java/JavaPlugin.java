// Stand-in for the Bukkit API's JavaPlugin (no registry serves the Bukkit API): the server
// creates the main class of plugin.yml and hands it its name and commands; the data folder is
// plugins/<name> under the working directory.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin implements CommandExecutor {

	private File configFile;
	private Map<String, PluginCommand> commands;
	private YamlConfiguration config;

	public final void init(String name, Map<String, PluginCommand> commands) {
		this.configFile = new File(new File("plugins", name), "config.yml");
		this.commands = commands;
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile);
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			System.out.println("[server] could not save " + configFile + ": " + e);
		}
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
