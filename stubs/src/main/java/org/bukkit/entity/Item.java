package org.bukkit.entity;
// Stands in for Bukkit's Item.
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	final ItemStack stack;

	/**
	 * Bukkit items come from worlds.
	 */
	public Item(ItemStack stack) { this.stack = stack; }
	public ItemStack getItemStack() { return stack; }
}
