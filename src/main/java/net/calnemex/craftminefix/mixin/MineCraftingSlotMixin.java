/*
 * Wraps mayPickup on class_11045. With PREVENT_INCOMPATIBLES on, a pickup is allowed only if the
 * original check passes and the effects from the other slots' stacks stay compatible. Effects are
 * gathered from field_58822's slots, each exclusive set keeps only its last effect, and every
 * surviving effect is then checked with method_69925 against the survivors.
 */
package net.calnemex.craftminefix.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.calnemex.craftminefix.Config;
import net.minecraft.class_11043;
import net.minecraft.class_11045;
import net.minecraft.class_11056;
import net.minecraft.class_11109;
import net.minecraft.class_11112;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_11045.class)
public class MineCraftingSlotMixin extends class_1735 {

    @Shadow
    public class_11043 field_58822;

    public MineCraftingSlotMixin(class_1263 container, int index, int x, int y) {
        super(container, index, x, y);
    }

    @WrapMethod(method = "mayPickup")
    private boolean wontAllowIncompatible(class_1657 player, Operation<Boolean> original) {
        if (Config.PREVENT_INCOMPATIBLES) {
            // Stacks are compared by reference, so only the exact object returned by this slot's
            // method_7677 is left out.
            List<class_11109> allEffects = field_58822.method_69545().stream()
                    .map(class_1735::method_7677)
                    .filter(c -> c != method_7677())
                    .flatMap(c -> c.method_58695(class_9334.field_59563, class_11056.field_58859).comp_3946().stream())
                    .toList();

            // Last effect seen for each exclusive set wins that set
            Map<class_11112, class_11109> exclusiveMap = new HashMap<>();
            for (class_11109 effect : allEffects) {
                for (class_11112 set : effect.comp_4002()) {
                    if (set.method_69967()) exclusiveMap.put(set, effect);
                }
            }

            // An effect survives only if it is the recorded winner of every exclusive set it
            // belongs to. Effects in no exclusive set always pass, because allMatch on an empty
            // stream is true. Example: A then B, both in set S, leaves only B.
            List<class_11109> finalList = allEffects.stream()
                    .filter(effect -> effect.comp_4002().stream()
                            .filter(class_11112::method_69967)
                            .allMatch(set -> exclusiveMap.get(set) == effect))
                    .toList();

            boolean allValid = finalList.stream().allMatch(e -> e.method_69925(finalList));

            // original.call runs in both branches, so the wrapped check is never skipped.
            return original.call(player) && allValid;
        } else {
            return original.call(player);
        }
    }

}
