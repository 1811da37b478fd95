package net.minecraft;

// Stand-in for the game's blocks. A block is its own state here.
public enum class_2246 {
    AIR, STONE, field_9987;

    public class_2246 method_26204() { return this; }
}
