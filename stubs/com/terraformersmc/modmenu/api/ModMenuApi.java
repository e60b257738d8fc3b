package com.terraformersmc.modmenu.api;

/**
 * Stand-in for Mod Menu's entrypoint type: the mod list asks it for the mod's settings screen.
 */
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
