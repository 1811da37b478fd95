package net.minecraft;

import java.util.UUID;

// Stand-in for the game's entity.
public class class_1297 {
    private class_1937 field_6002;
    protected UUID field_6021 = UUID.randomUUID();
    private final class_1299 type;

    public class_1297(class_1299 type, class_1937 level) { this.type = type; field_6002 = level; }
    public class_1299 method_5864() { return type; }
    public UUID getUUID() { return field_6021; }
    /**
     * Empty here, while Minecraft's setRemoved stores the removal reason.
     */
    public void setRemoved(class_5529 reason) {}

    public enum class_5529 { field_26998, field_26999, MOVED }
}
