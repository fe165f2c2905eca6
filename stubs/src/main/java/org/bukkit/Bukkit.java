/*
 * Reads console lines: join adds a player, drop drops an item, and any other line runs a command
 * listed in plugin.yml as that player.
 */
package org.bukkit;
// Stands in for Bukkit's server, with its console.
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static final World world = new World();
	static final HashMap<String, Player> players = new HashMap<String, Player>();

	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static Bukkit getScheduler() { return new Bukkit(); }
	public static Iterable<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Drops the listener, while Bukkit would deliver events to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {}
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		new Timer(true).schedule(new TimerTask() {
			public void run() { synchronized(world) { task.run(); } }
		}, delay * 50, period * 50); // a tick is 50 ms
	}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] word = in.nextLine().split(" ");
			synchronized(world) {
				if(word[0].equals("join")) players.put(word[1], new Player(word[1], word.length > 2 ? word[2] : null));
				else if(word[0].equals("drop")) world.dropItemNaturally(null, new ItemStack(word[1]));
				else if(players.containsKey(word[0]) && "".equals(yml.getProperty(word[1])) && !word[1].equals("commands")) plugin.onCommand(players.get(word[0]), new Command(), word[1], Arrays.copyOfRange(word, 2, word.length));
			}
		}
	}
}
