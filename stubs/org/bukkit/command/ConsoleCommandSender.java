// Stand-in for the Bukkit API's ConsoleCommandSender (no registry serves the Bukkit API).
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
