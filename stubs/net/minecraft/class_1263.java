package net.minecraft;

// Stand-in for the game's container.
public record class_1263(class_1799... items) {}
