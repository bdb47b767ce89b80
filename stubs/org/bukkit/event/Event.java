// Stand-in for the Bukkit API's Event (no registry serves the Bukkit API).
package org.bukkit.event;

public abstract class Event {

	/** Read and written by the events that are Cancellable. */
	protected boolean cancelled;
}
