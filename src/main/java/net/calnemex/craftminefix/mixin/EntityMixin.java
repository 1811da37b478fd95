/*
 * Hooks the start of setRemoved on class_1297. When BATTLES_FIX_ENABLED is set, the reason is
 * field_26998 or field_26999, and the level is a class_3218, it finds every class_11088 among
 * method_69107 and calls removeMob on it with this entity's field_6021.
 */
package net.calnemex.craftminefix.mixin;

import java.util.UUID;

import net.calnemex.craftminefix.Config;
import net.calnemex.craftminefix.interfaces.BattleInterface;
import net.minecraft.class_11088;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    @Shadow private class_1937 field_6002;

    @Shadow protected UUID field_6021;

    /**
     * Injected at HEAD, so the battles are told before the original removal body runs.
     */
    @Inject(method = "setRemoved", at = @At("HEAD"))
    private void onDie(class_1297.class_5529 removalReason, CallbackInfo ci) {
        if (!Config.BATTLES_FIX_ENABLED) return;

        // Tell every running battle that this mob is gone
        if ((removalReason == class_1297.class_5529.field_26998 || removalReason == class_1297.class_5529.field_26999) && field_6002 instanceof class_3218 serverLevel) {
            // Each matching event is cast to BattleInterface, so a class_11088 that does not
            // implement it would throw ClassCastException here.
            serverLevel.method_69107().stream()
                    .filter(event -> event instanceof class_11088)
                    .forEach(battle -> ((BattleInterface) battle).removeMob(field_6021));
        }
    }
}
