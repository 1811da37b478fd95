/*
 * Wraps the static method_69247 of class_10979. When DRAGON_FIRE_ENABLED is set, the result
 * becomes true also for a damage source whose method_5526 entity has type field_6083 and whose
 * method_5529 entity has type field_6116.
 */
package net.calnemex.craftminefix.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.calnemex.craftminefix.Config;
import net.minecraft.class_10979;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_10979.class)
public class PlayerUnlocksMixin {

    @WrapMethod(method = "method_69247")
    private static Boolean isDragonFire(class_3218 serverLevel, class_3222 serverPlayer, class_1282 damageSource, Float amount, Operation<Boolean> original) {
        // The original is called first in every case, so it runs whether the flag is on or not.
        boolean originalOutput = original.call(serverLevel, serverPlayer, damageSource, amount);
        // Both entity accessors are null-checked before their types are read, so a source that
        // lacks either one keeps the original result.
        if (!Config.DRAGON_FIRE_ENABLED) return originalOutput;
        // Also accept a dragon fireball shot by the ender dragon
        return originalOutput || (
                damageSource.method_5526() != null && damageSource.method_5529() != null
                && damageSource.method_5526().method_5864() == class_1299.field_6083
                && damageSource.method_5529().method_5864() == class_1299.field_6116
        );
    }

}
