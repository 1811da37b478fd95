package net.minecraft;

// Stand-in for the game's data components.
public final class class_9334<T> {
    /**
     * These are bare identity keys, without the codecs that Minecraft's component types carry.
     */
    public static final class_9334<class_11056> field_59563 = new class_9334<>();
    public static final class_9334<class_9276> field_49650 = new class_9334<>();
    public static final class_9334<class_9288> field_49622 = new class_9334<>();
}
