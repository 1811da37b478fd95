package net.calnemex.craftminefix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CraftMineFix implements ModInitializer {

	public static final String MOD_ID = "craftminefix";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The mixins read the Config flags themselves, so startup has nothing to set up.
	 */
	@Override
	public void onInitialize() {

	}
}
