/*
 * Adds BattleInterface to the battle class: removeMob drops one UUID from the battle's mobs set,
 * which @Shadow binds to the target's own field.
 */
package net.calnemex.craftminefix.mixin;

import java.util.Set;
import java.util.UUID;

import net.calnemex.craftminefix.interfaces.BattleInterface;
import net.minecraft.class_11088;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_11088.class)
public class BattleMixin implements BattleInterface {

    @Shadow public Set<UUID> mobs;

    // Accepts a UUID that the battle never tracked.
    @Override
    public void removeMob(UUID mob) {
        mobs.remove(mob);
    }
}
