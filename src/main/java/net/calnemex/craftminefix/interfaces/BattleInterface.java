/*
 * Lets a battle object drop one mob, identified by its UUID.
 */
package net.calnemex.craftminefix.interfaces;

import java.util.UUID;

public interface BattleInterface {
    void removeMob(UUID mob);
}
