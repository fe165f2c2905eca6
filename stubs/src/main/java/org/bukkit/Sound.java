package org.bukkit;
// Stands in for Bukkit's Sound.
public enum Sound { ITEM_PICKUP }
