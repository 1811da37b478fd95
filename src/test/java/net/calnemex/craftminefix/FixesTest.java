package net.calnemex.craftminefix;

import static net.calnemex.craftminefix.Config.*;
import static net.minecraft.class_1297.class_5529.*;
import static net.minecraft.class_1299.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;

// Through the loader's agent. Each test turns off only its own flag.
class FixesTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with a level that has no
     * events or blocks.
     */
    private final class_3218 level = new class_3218();

    private class_1297 mob(class_1299 type) {
        return new class_1297(type, level);
    }

    @Test
    void killedAndDiscardedMobsLeaveEveryBattle() {
        class_11088 first = new class_11088(), second = new class_11088();
        // A plain string sits between the two battles, so non-battle events in the list must be
        // passed over.
        level.method_69107().addAll(List.of(first, "another event", second));
        class_1297 killed = mob(ZOMBIE), discarded = mob(ZOMBIE), moved = mob(ZOMBIE), kept = mob(ZOMBIE);
        for (class_1297 mob : List.of(killed, discarded, moved, kept)) {
            first.mobs.add(mob.getUUID());
            second.mobs.add(mob.getUUID());
        }
        // Removal with field_26998 or field_26999 must drop the mob from both battles, and MOVED
        // must keep it; kept is removed after the flag is off and stays, leaving {moved, kept}.
        killed.setRemoved(field_26998);
        discarded.setRemoved(field_26999);
        moved.setRemoved(MOVED);
        mob(ZOMBIE).setRemoved(field_26998); // never tracked
        BATTLES_FIX_ENABLED = false;
        kept.setRemoved(field_26998);
        assertEquals(Set.of(moved.getUUID(), kept.getUUID()), first.mobs);
        assertEquals(first.mobs, second.mobs);
    }

    private static class_1799 stack(class_11109... effects) {
        return new class_1799("ore", 1).set(class_9334.field_59563, new class_11056(List.of(effects)));
    }

    private static boolean pickUp(class_1799... stacks) {
        // Every slot reads the one container over stacks, slot i at index i, and only slot 0 is
        // asked; the effects compared are those in the other slots.
        class_11043 menu = new class_11043(new ArrayList<>());
        for (int i = 0; i < stacks.length; i++) new class_11045(menu, new class_1263(stacks), i);
        return ((class_11045) menu.method_69545().get(0)).mayPickup(new class_3222());
    }

    @Test
    void pickupNeedsTheOtherSlotsEffectsToStandTogether() {
        // Fire and calm share the one set whose flag is true; fire also excludes ice.
        List<class_11112> sets = List.of(new class_11112("exclusive", true));
        class_11109 fire = new class_11109("fire", sets, List.of("ice")), calm = new class_11109("calm", sets, List.of()), ice = new class_11109("ice", List.of(), List.of());
        assertFalse(pickUp(stack(), stack(fire), stack(ice)));
        assertTrue(pickUp(stack(), stack(fire), new class_1799("ore", 1)));
        // Fire before calm is expected to pass and calm before fire to fail, so the order of
        // effects in the shared set decides the result.
        assertTrue(pickUp(stack(), stack(fire), stack(calm), stack(ice)));
        assertFalse(pickUp(stack(), stack(calm), stack(fire), stack(ice)));
        // Fire is now slot 0 itself, so only ice remains among the other slots.
        assertTrue(pickUp(stack(fire), stack(ice)));
        assertFalse(pickUp(new class_1799("ore", 0), stack(ice)));
        PREVENT_INCOMPATIBLES = false;
        assertTrue(pickUp(stack(), stack(fire), stack(ice)));
    }

    private boolean dragonFire(class_1297 direct, class_1297 causing) {
        return class_10979.method_69247(level, new class_3222(), new class_1282(direct, causing), 1f);
    }

    @Test
    void dragonFireballFromTheDragonUnlocksDragonFire() {
        class_1297 fireball = mob(field_6083), dragon = mob(field_6116);
        assertTrue(dragonFire(fireball, dragon));
        assertFalse(dragonFire(fireball, null));
        assertFalse(dragonFire(null, dragon));
        assertFalse(dragonFire(fireball, mob(ZOMBIE)));
        assertTrue(dragonFire(dragon, null));
        DRAGON_FIRE_ENABLED = false;
        assertFalse(dragonFire(fireball, dragon));
    }

    private static class_1799 bundle(class_1799 stack) {
        return new class_1799("bundle", 1).set(class_9334.field_49650, new class_9276(List.of(stack)));
    }

    // Emeralds: 1 loose, 2 in a bundle, 4 in a chest and 8 in a bundle in a bundle
    private int reward() {
        class_3222 player = new class_3222();
        player.inventory.addAll(List.of(new class_1799("emerald", 1), bundle(new class_1799("emerald", 2)), bundle(bundle(new class_1799("emerald", 8))),
                new class_1799("chest", 1).set(class_9334.field_49622, new class_9288(List.of(new class_1799("emerald", 4))))));
        level.cleanInventoryAndReward(player);
        return player.reward;
    }

    @Test
    void rewardsCountBundlesAndContainersOneLevelDeep() {
        // 7 is 1 loose, 2 in a bundle and 4 in the chest; the 8 two bundles deep is left out. Each
        // call uses a new player, so the second result starts at 0.
        assertEquals(7, reward());
        BUNDLED_REWARDS_ENABLED = false;
        assertEquals(1, reward());
    }

    private boolean spawnsAbove(int x) {
        return class_11088.class_11092.isOkSpawnSpace(level, new class_2338(x, 1, 0));
    }

    @Test
    void battleMobsDoNotSpawnOnBedrock() {
        level.blocks.put(new class_2338(0, 0, 0), class_2246.field_9987);
        level.blocks.put(new class_2338(1, 0, 0), class_2246.STONE);
        assertFalse(spawnsAbove(0));
        assertTrue(spawnsAbove(1));
        assertFalse(spawnsAbove(2)); // nothing below
        PREVENT_ROOF_SPAWNS = false;
        assertTrue(spawnsAbove(0));
    }
}
