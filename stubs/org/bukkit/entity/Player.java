// Stand-in for the Bukkit API's Player (no registry serves the Bukkit API): the members the
// plug-in calls. The server's players are CraftPlayer.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public interface Player extends Entity, CommandSender {

	String getDisplayName();

	void sendTitle(String title, String subtitle);

	void setPlayerListName(String name);

	void setFlySpeed(float value);

	void setGameMode(GameMode mode);

	GameMode getGameMode();

	boolean teleport(Location location);

	boolean teleport(Entity destination);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void playSound(Location location, Sound sound, float volume, float pitch);

	Inventory getInventory();

	void openInventory(Inventory inventory);

	void kickPlayer(String message);

	boolean performCommand(String command);

	void setVelocity(Vector velocity);

	ItemStack getItemInHand();
}
