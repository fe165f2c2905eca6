package org.bukkit;
// Stands in for Bukkit's Location.
public class Location {}
