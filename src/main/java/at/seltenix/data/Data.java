/*
 * Holds the shared message prefixes. prefix is read once from the plugin config when this class is
 * first loaded.
 */
package at.seltenix.data;

import at.seltenix.main.Main;

public class Data {
	
	private Main plugin = Main.getPlugin();
	
	public static String prefix = Main.getPlugin().getConfig().getString("prefix");
	public static String prefixt = "§8[§6Lobby§8]§7";
	public static String noperm = prefixt + "§7 Kein Recht!";
	
	
}
