package net.minecraft;

import java.util.List;

// Stand-in for the game's mine-crafting effect, which excludes the effects it names.
public record class_11109(String name, List<class_11112> comp_4002, List<String> excludes) {
    public boolean method_69925(List<class_11109> effects) {
        return effects.stream().noneMatch(effect -> excludes.contains(effect.name()));
    }
}
