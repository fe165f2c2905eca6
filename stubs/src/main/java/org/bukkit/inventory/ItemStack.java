package org.bukkit.inventory;
// Stands in for Bukkit's ItemStack: an item type's name.
public class ItemStack {
	final String type;

	/**
	 * Bukkit takes a Material.
	 */
	public ItemStack(String type) { this.type = type; }
	public String toString() { return type; }
}
