// Stand-in for the 1.8 server's EntityPlayer (a Minecraft server is not rebuilt here): only the
// player's ping in milliseconds, as the console's join line gives it.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	public int ping;
}
