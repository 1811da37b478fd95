package net.minecraft;

// Stand-in for the game's mine-crafting menu.
public record class_11043(java.util.List<class_1735> method_69545) {}
