package net.minecraft;

// Stand-in for the game's entity types.
public enum class_1299 { field_6083, field_6116, ZOMBIE }
