package net.minecraft;

import java.util.*;

// Stand-in for the game's item stack.
public class class_1799 {
    public final String item;
    public int count;
    private final Map<class_9334<?>, Object> components = new HashMap<>();

    public class_1799(String item, int count) { this.item = item; this.count = count; }
    /**
     * Returns the stack itself, while Minecraft's set returns the previous value.
     */
    public <T> class_1799 set(class_9334<T> key, T value) { components.put(key, value); return this; }
    public boolean method_57826(class_9334<?> key) { return components.containsKey(key); }
    public <T> T method_58694(class_9334<T> key) { return method_58695(key, null); }
    public <T> T method_58695(class_9334<T> key, T fallback) { return (T) components.getOrDefault(key, fallback); }
}
