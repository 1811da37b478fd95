package net.minecraft;

// Stand-in for the game's bundle contents.
public record class_9276(java.util.List<class_1799> method_57421) {}
