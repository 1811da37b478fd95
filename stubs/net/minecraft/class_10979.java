package net.minecraft;

// Stand-in for the game's player unlocks: dragon fire is the ender dragon hitting the player itself.
public class class_10979 {
    public static Boolean method_69247(class_3218 level, class_3222 player, class_1282 source, Float amount) {
        return source.method_5526() != null && source.method_5526().method_5864() == class_1299.field_6116;
    }
}
