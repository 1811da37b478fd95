package net.minecraft;

import java.util.*;

// Stand-in for the game's server level.
public class class_3218 extends class_1937 {
    private final List<Object> events = new ArrayList<>();
    public final Map<class_2338, class_2246> blocks = new HashMap<>();

    public List<Object> method_69107() { return events; }
    public class_2246 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR); }

    // Emeralds are the reward items.
    public void cleanInventoryAndReward(class_3222 player) {
        for (class_1799 stack : player.inventory) {
            if (stack.item.equals("emerald")) {
                player.reward += stack.count;
                stack.count = 0;
            }
        }
    }
}
