package org.bukkit;
// Stands in for Bukkit's World: the one world, a list of all in it.
import java.util.ArrayList;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World extends ArrayList<Entity> {
	/**
	 * Ignores location; Bukkit drops there.
	 */
	public Item dropItemNaturally(Location location, ItemStack stack) {
		System.out.println(stack + " dropped");
		return new Item(stack);
	}
}
