// Stand-in for the Bukkit API's BukkitScheduler (no registry serves the Bukkit API): a task handed
// to runTask waits for the server's main thread, which runs it once the current console line is done.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<>();

	public synchronized void runTask(JavaPlugin plugin, Runnable task) {
		tasks.add(task);
	}

	/** Runs the waiting tasks; the server calls it on its main thread. */
	public void runTasks() {
		List<Runnable> due;
		synchronized (this) {
			due = new ArrayList<>(tasks);
			tasks.clear();
		}
		for (Runnable task : due) {
			task.run();
		}
	}
}
