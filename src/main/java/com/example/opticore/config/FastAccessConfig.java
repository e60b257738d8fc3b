/*
 * Mirrors the config model in public static fields so readers do not have to go through the model.
 * updateCache copies the model's values from ConfigManager.CONFIG and turns the shader cull mode
 * into shaderCullMultiplier. It must run after ConfigManager.load and again after each save, or
 * the fields keep their initializer values. checkInit runs updateCache only on its first call.
 */
package com.example.opticore.config;

/**
 * Config values cached in static fields for fast access during rendering.
 */
public class FastAccessConfig {
    // Squared distances
    public static int PASSIVE_MOB_DISTANCE_SQ = 4096;
    public static int HOSTILE_MOB_DISTANCE_SQ = 4096;
    public static int ARMOR_STAND_DISTANCE_SQ = 1024;
    public static int DROPPED_ITEM_DISTANCE_SQ = 1024;
    public static int MISC_ENTITY_DISTANCE_SQ = 4096;

    public static int STORAGE_DISTANCE_SQ = 4096;
    public static int DECORATIVE_DISTANCE_SQ = 4096;
    public static int MACHINE_DISTANCE_SQ = 4096;

    /**
     * Like the distance fields above, these initializers repeat the model defaults, so any read
     * before updateCache sees the same values a fresh model holds.
     */
    public static int CHUNK_UPDATES_RESTING = 10;
    public static int CHUNK_UPDATES_SPRINTING = 4;
    public static int CHUNK_UPDATES_ELYTRA = 1;

    public static boolean ENABLE_LOAD_STABILIZER = true;
    public static boolean isStutterRisk = false;
    private static boolean isInitialized = false;

    public static boolean AGGRESSIVE_PARTICLE_CULLING = true;
    public static boolean DISABLE_DISTANT_ANIMATIONS = true;
    public static boolean DISABLE_DISTANT_SHADOWS = true;
    public static boolean AGGRESSIVE_SHADER_CULLING = true;
    /**
     * 0.75 is the value AUTO yields on 5 to 8 processors; updateCache overwrites it.
     */
    public static double shaderCullMultiplier = 0.75;
    public static boolean DEBUG_MODE = false;

    /**
     * Unlike the other fields this one is volatile, so a write on one thread becomes visible to
     * reads on another without locking.
     */
    public static volatile boolean chunkLoadingBusy = false;

    /**
     * Set once checkInit has filled the cache from the config model.
     */
    public static boolean initialized = false;

    /**
     * Only the first call copies the model, and later calls return at once. After a save, the
     * saving code has to call updateCache directly, because initialized stays true.
     */
    public static void checkInit() {
        if (!initialized) {
            updateCache();
            initialized = true;
        }
    }

    public static void updateCache() {
        OpticoreConfigModel model = ConfigManager.CONFIG;
        PASSIVE_MOB_DISTANCE_SQ = model.passiveMobDistanceSq;
        HOSTILE_MOB_DISTANCE_SQ = model.hostileMobDistanceSq;
        ARMOR_STAND_DISTANCE_SQ = model.armorStandDistanceSq;
        DROPPED_ITEM_DISTANCE_SQ = model.droppedItemDistanceSq;
        MISC_ENTITY_DISTANCE_SQ = model.miscEntityDistanceSq;

        STORAGE_DISTANCE_SQ = model.storageDistanceSq;
        DECORATIVE_DISTANCE_SQ = model.decorativeDistanceSq;
        MACHINE_DISTANCE_SQ = model.machineDistanceSq;

        AGGRESSIVE_PARTICLE_CULLING = model.aggressiveParticleCulling;
        DISABLE_DISTANT_ANIMATIONS = model.disableDistantAnimations;
        DISABLE_DISTANT_SHADOWS = model.disableDistantShadows;
        AGGRESSIVE_SHADER_CULLING = model.aggressiveShaderCulling;

        // A null mode counts as AUTO, the same fallback the screen builder uses.
        CullMode cm = model.shaderCullMode != null ? model.shaderCullMode : CullMode.AUTO;
        int cores = Runtime.getRuntime().availableProcessors();
        
        if (cm == CullMode.MANUAL) {
            // Clamping to 0..100 keeps the multiplier between 0.0 and 1.0. For example, 25 gives
            // 1.0 - 0.25 = 0.75, and 150 is clamped to 100, which gives 0.0.
            int pct = Math.max(0, Math.min(100, model.manualShaderCullPercentage));
            shaderCullMultiplier = 1.0 - (pct / 100.0);
        } else {
            // AUTO chooses by processor count: 4 or fewer gives 0.65, 5 to 8 gives 0.75, and more
            // gives 0.90. For example, 12 processors yields 0.90.
            shaderCullMultiplier = (cores <= 4) ? 0.65 : (cores <= 8) ? 0.75 : 0.90;
        }

        CHUNK_UPDATES_RESTING = model.chunkUpdatesResting;
        CHUNK_UPDATES_SPRINTING = model.chunkUpdatesSprinting;
        CHUNK_UPDATES_ELYTRA = model.chunkUpdatesElytra;

        ENABLE_LOAD_STABILIZER = model.enableLoadStabilizer;
        isInitialized = true;
        DEBUG_MODE = model.debugMode;
    }
}
