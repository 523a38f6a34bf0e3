// Stands in for the game server, its plug-in manager and its scheduler.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
	private long tick;

	public Server getPluginManager() { return this; }

	public Server getScheduler() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Tasks are keyed by the Runnable, so scheduling one instance twice keeps only its later due
	 * tick. Bukkit's scheduler runs each scheduled task, and it also returns a task handle, which
	 * this stub ignores along with the plugin.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) { tasks.put(task, tick + ticks); }

	public void enable(File plugins) throws Exception {
		FileConfiguration description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new FileConfiguration(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(plugins, description.getString("name")));
		plugin.onEnable();
	}

	/** Hands the spawn to each listener, then lets 60 ticks pass. */
	public void spawn(LivingEntity entity) throws Exception {
		CreatureSpawnEvent event = new CreatureSpawnEvent(entity);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		for (int i = 0; i < 60; i++) {
			tick++;
			for (Runnable task : new ArrayList<Runnable>(tasks.keySet())) {
				if (tasks.get(task) <= tick) {
					tasks.remove(task);
					task.run();
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable(new File("plugins"));
		for (String arg : args) {
			LivingEntity mob = arg.equals("skeleton") ? new Skeleton() : new Zombie(arg.equals("baby"));
			server.spawn(mob);
			System.out.println(arg + ": " + mob);
		}
	}
}
