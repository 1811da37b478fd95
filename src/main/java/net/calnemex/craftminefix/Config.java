package net.calnemex.craftminefix;

/**
 * One flag a fix, read by its mixin each time it runs; all on by default.
 */
public class Config {

	public static boolean BATTLES_FIX_ENABLED = true;
	public static boolean PREVENT_INCOMPATIBLES = true;
	public static boolean DRAGON_FIRE_ENABLED = true;
	public static boolean BUNDLED_REWARDS_ENABLED = true;
	public static boolean PREVENT_ROOF_SPAWNS = true;
}
