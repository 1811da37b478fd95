package net.minecraft;

// Stand-in for the game's set of effects.
public record class_11112(String name, boolean method_69967) {}
