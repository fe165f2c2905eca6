package org.bukkit.entity;
// Stands in for Bukkit's EntityType.
public enum EntityType { PLAYER, DROPPED_ITEM }
