/*
 * Mutable holder of the settings, with public fields and their defaults. ConfigManager.CONFIG
 * holds the shared instance, which the screen builder writes and FastAccessConfig reads.
 */
package com.example.opticore.config;

/**
 * Plain model holding the persisted configuration values.
 */
public class OpticoreConfigModel {
    /**
     * The values are squared distances: 4096 is 64 blocks and 1024 is 32 blocks.
     */
    public int passiveMobDistanceSq = 4096;
    public int hostileMobDistanceSq = 4096;
    public int armorStandDistanceSq = 1024;
    public int droppedItemDistanceSq = 1024;
    public int miscEntityDistanceSq = 4096;

    public int storageDistanceSq = 4096;
    public int decorativeDistanceSq = 4096;
    public int machineDistanceSq = 4096;

    public boolean aggressiveParticleCulling = true;
    public boolean disableDistantAnimations = true;
    public boolean disableDistantShadows = true;
    public boolean aggressiveShaderCulling = true;
    public CullMode shaderCullMode = CullMode.AUTO;
    /**
     * This is read only in MANUAL mode, and updateCache clamps it to 0..100 before use, so an
     * out-of-range stored value still yields a multiplier between 0.0 and 1.0.
     */
    public int manualShaderCullPercentage = 25;

    public boolean enableLoadStabilizer = true;

    public int chunkUpdatesResting = 10;
    public int chunkUpdatesSprinting = 4;
    public int chunkUpdatesElytra = 1;

    public boolean debugMode = false;

    /**
     * The no-argument constructor leaves every field at its initializer.
     */
    public OpticoreConfigModel() {
    }
}
