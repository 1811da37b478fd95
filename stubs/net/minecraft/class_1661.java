package net.minecraft;

// Stand-in for the game's player inventory.
public class class_1661 extends java.util.ArrayList<class_1799> {}
