package net.minecraft;

// Stand-in for the game's player.
public class class_1657 {
    public final class_1661 inventory = new class_1661();
    public int reward;
}
