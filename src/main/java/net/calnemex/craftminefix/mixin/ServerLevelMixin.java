/*
 * Replaces the first Inventory.iterator() call inside cleanInventoryAndReward on class_3218. When
 * BUNDLED_REWARDS_ENABLED is set, the loop there walks a flattened list. That list also holds the
 * stacks inside each inventory stack's field_49650 and field_49622 components.
 */
package net.calnemex.craftminefix.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.calnemex.craftminefix.Config;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_9276;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3218.class)
public class ServerLevelMixin {

    // Iterate over bundle and container contents as well as the stacks themselves
    @WrapOperation(method = "cleanInventoryAndReward", at = @At(value = "INVOKE", target = "net/minecraft/world/entity/player/Inventory.iterator()Ljava/util/Iterator;", ordinal = 0))
    private Iterator<class_1799> iterateWithContents(class_1661 instance, Operation<Iterator<class_1799>> original) {
        if (!Config.BUNDLED_REWARDS_ENABLED) return original.call(instance);
        // The list is built eagerly, so the returned iterator is a snapshot. Removing through it
        // changes only this list, never the inventory.
        List<class_1799> flattened = new ArrayList<>();
        for (class_1799 itemStack : instance) {
            // Only one level is expanded: stacks found inside are added as they are, and their own
            // contents are not opened.
            if (itemStack.method_57826(class_9334.field_49650)) {
                class_9276 contents = itemStack.method_58694(class_9334.field_49650);
                if (contents != null) {
                    contents.method_57421().iterator().forEachRemaining(flattened::add);
                }
            }
            if (itemStack.method_57826(class_9334.field_49622)) {
                class_9288 container = itemStack.method_58694(class_9334.field_49622);
                if (container != null) {
                    container.method_59714().iterator().forEachRemaining(flattened::add);
                }
            }
            // Contents come before their holder. Example: stack X with A in field_49650 and B in
            // field_49622 yields A, B, X.
            flattened.add(itemStack);
        }
        return flattened.iterator();
    }
}
