package org.bukkit.command;
// Stands in for Bukkit's CommandSender.
public interface CommandSender {
	boolean hasPermission(String permission);
	void sendMessage(String message);
	String getName();
}
