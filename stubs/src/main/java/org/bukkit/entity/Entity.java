/*
 * Ignores distance: unlike Bukkit, every other entity in the world counts as nearby.
 */
package org.bukkit.entity;
// Stands in for Bukkit's Entity: all others are near.
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	{ getWorld().add(this); }
	public EntityType getType() { return this instanceof Item ? EntityType.DROPPED_ITEM : EntityType.PLAYER; }
	public void remove() { getWorld().remove(this); }
	public World getWorld() { return Bukkit.world; }
	public Location getLocation() { return new Location(); }
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>(getWorld());
		near.remove(this);
		return near;
	}
}
