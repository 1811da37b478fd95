/*
 * Wraps the static isOkSpawnSpace of class_11088.class_11092. With PREVENT_ROOF_SPAWNS on, a
 * position also fails when the block at blockPos.method_10074() is class_2246.field_9987.
 */
package net.calnemex.craftminefix.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.calnemex.craftminefix.Config;
import net.minecraft.class_11088;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_11088.class_11092.class)
public class SpawnStrategyMixin {

    @WrapMethod(method = "isOkSpawnSpace")
    private static boolean notOnBedrock(class_3218 serverLevel, class_2338 blockPos, Operation<Boolean> original) {
        if (Config.PREVENT_ROOF_SPAWNS) {
            // The original check runs first and short-circuits, so the extra block lookup happens
            // only for positions it already accepts.
            return original.call(serverLevel, blockPos) && serverLevel.method_8320(blockPos.method_10074()).method_26204() != class_2246.field_9987;
        } else {
            return original.call(serverLevel, blockPos);
        }
    }
}
