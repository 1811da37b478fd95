package net.minecraft;

// Stand-in for the game's container contents.
public record class_9288(java.util.List<class_1799> method_59714) {}
