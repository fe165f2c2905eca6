/*
 * Permission is one exact string, and messages and sounds print to stdout.
 */
package org.bukkit.entity;
// Stands in for Bukkit's Player: prints what it is sent.
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	final String name, permission;

	public Player(String name, String permission) { this.name = name; this.permission = permission; }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return permission.equals(this.permission); }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage(sound.name()); }
}
