/*
 * Mod entry point that loads the persisted config and then copies it into FastAccessConfig;
 * updateCache reads ConfigManager.CONFIG, so loading must come first.
 */
package com.example.opticore;

import com.example.opticore.config.ConfigManager;
import com.example.opticore.config.FastAccessConfig;

import net.fabricmc.api.ModInitializer;

public class Opticore implements ModInitializer {
	public static final String MOD_ID = "opticores";

	@Override
	public void onInitialize() {
		// Load initial config into FastAccessConfig
		ConfigManager.load();
		FastAccessConfig.updateCache();
	}
}
