// Stand-in for the Bukkit API's PluginManager (no registry serves the Bukkit API): an event
// reaches every @EventHandler of every registered listener whose parameter takes it, in the
// order of registration.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/** Drops every listener, as when the plug-in is disabled. */
	public void clear() {
		listeners.clear();
	}

	public void callEvent(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException | IllegalAccessException e) {
						Throwable cause = e.getCause() != null ? e.getCause() : e;
						System.out.println("[server] could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName() + ": " + cause);
					}
				}
			}
		}
	}
}
