package net.minecraft;

// Stand-in for the game's level.
public class class_1937 {}
