package net.minecraft;

// Stand-in for the game's server player.
public class class_3222 extends class_1657 {}
