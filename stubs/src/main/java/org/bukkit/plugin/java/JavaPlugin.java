/*
 * Holds only onEnable and onCommand.
 */
package org.bukkit.plugin.java;
// Stands in for Bukkit's JavaPlugin.
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
