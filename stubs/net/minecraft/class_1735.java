package net.minecraft;

// Stand-in for the game's slot.
public class class_1735 {
    private final class_1263 container;
    private final int index;

    /**
     * Drops x and y, which Minecraft's Slot keeps.
     */
    public class_1735(class_1263 container, int index, int x, int y) { this.container = container; this.index = index; }
    public class_1799 method_7677() { return container.items()[index]; }
}
