package net.minecraft;

import java.util.*;

// Stand-in for the game's battle.
public class class_11088 {
    public Set<UUID> mobs = new HashSet<>();

    public static class class_11092 {
        public static boolean isOkSpawnSpace(class_3218 level, class_2338 pos) {
            return level.method_8320(pos) == class_2246.AIR && level.method_8320(pos.method_10074()) != class_2246.AIR;
        }
    }
}
