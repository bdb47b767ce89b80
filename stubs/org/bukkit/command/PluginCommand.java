// Stand-in for the Bukkit API's PluginCommand (no registry serves the Bukkit API): a command of
// plugin.yml. Without an executor of its own, the plug-in's onCommand handles it.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {

	private final JavaPlugin owner;
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, JavaPlugin owner, String usage) {
		super(name);
		this.owner = owner;
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false the usage of plugin.yml, if any, is sent. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = (executor != null ? executor : owner).onCommand(sender, this, label, args);
		if (!success && usage != null) {
			sender.sendMessage(usage.replace("<command>", label));
		}
		return success;
	}
}
