package net.fabricmc.api;

/**
 * Stand-in for the Fabric loader's client entrypoint type.
 */
public interface ClientModInitializer {
    void onInitializeClient();
}
