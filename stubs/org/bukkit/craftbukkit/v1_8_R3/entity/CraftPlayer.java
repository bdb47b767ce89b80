// Stand-in for the 1.8 server's player (a Minecraft server is not rebuilt here): every effect on
// the player is printed on its own line and kept in received, in the order it came.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.ConsoleServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/**
 * Records each call on the player as a line in received and prints it; the location is held
 * directly and handed out as a copy, and a kick removes the player through the server.
 */
public class CraftPlayer implements Player {

	public final List<String> received = new ArrayList<>();
	/** Where the player stands; the server moves it, teleports replace it. */
	public Location location;
	public boolean op;
	private final String name;
	private final ConsoleServer server;
	private final EntityPlayer handle = new EntityPlayer();
	private final Inventory inventory = new Inventory(this);
	private GameMode gameMode = GameMode.SURVIVAL;

	public CraftPlayer(ConsoleServer server, String name, Location location, int ping) {
		this.server = server;
		this.name = name;
		this.location = location;
		handle.ping = ping;
	}

	/** Prints what happened to this player and keeps it. */
	public void effect(String what) {
		received.add(what);
		System.out.println("[" + name + "] " + what);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public void sendMessage(String message) {
		effect("message: " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Any permission is granted exactly when the player is op, unlike Bukkit, where permission
		// defaults and attachments decide.
		return op;
	}

	@Override
	public void sendTitle(String title, String subtitle) {
		effect("title: " + title + " / " + subtitle);
	}

	@Override
	public void setPlayerListName(String listName) {
		effect("tab name: " + listName);
	}

	@Override
	public void setFlySpeed(float value) {
		effect("fly speed: " + value);
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		effect("game mode: " + mode);
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public boolean teleport(Location target) {
		location = target.clone();
		effect("teleported to " + location);
		return true;
	}

	@Override
	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	@Override
	public void hidePlayer(Player player) {
		effect("hides " + player.getName());
	}

	@Override
	public void showPlayer(Player player) {
		effect("shows " + player.getName());
	}

	@Override
	public void setAllowFlight(boolean flight) {
		effect("allow flight: " + flight);
	}

	@Override
	public void setFlying(boolean value) {
		effect("flying: " + value);
	}

	@Override
	public void playSound(Location at, Sound sound, float volume, float pitch) {
		effect("sound: " + sound);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public void openInventory(Inventory opened) {
		effect("opens " + opened);
	}

	@Override
	public void kickPlayer(String message) {
		effect("kicked: " + message);
		server.quit(this);
	}

	@Override
	public boolean performCommand(String command) {
		return Bukkit.dispatchCommand(this, command);
	}

	@Override
	public void setVelocity(Vector velocity) {
		effect("velocity: " + velocity);
	}

	@Override
	public ItemStack getItemInHand() {
		ItemStack inHand = inventory.getItem(0);
		return inHand != null ? inHand : new ItemStack(Material.AIR);
	}
}
