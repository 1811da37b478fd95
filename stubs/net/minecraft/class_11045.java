package net.minecraft;

// Stand-in for the game's mine-crafting slot.
public class class_11045 extends class_1735 {
    public class_11043 field_58822;

    public class_11045(class_11043 menu, class_1263 container, int index) {
        super(container, index, 0, 0);
        field_58822 = menu;
        // The slot registers itself with the menu here; in Minecraft, the menu's addSlot does
        // this.
        menu.method_69545().add(this);
    }

    public boolean mayPickup(class_1657 player) { return method_7677().count > 0; }
}
