package net.minecraft;

import java.util.List;

// Stand-in for the game's effects of a stack.
public record class_11056(List<class_11109> comp_3946) {
    public static final class_11056 field_58859 = new class_11056(List.of());
}
