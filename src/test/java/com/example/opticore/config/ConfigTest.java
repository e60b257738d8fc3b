/*
 * Drives the config path through the stub loader: a JSON file in config/ is read at initialization
 * into ConfigManager.CONFIG, copied into FastAccessConfig's static cache, and edited and saved
 * through the Mod Menu screen. FastAccessConfig's statics carry over between tests; only the file
 * and the model are reset.
 */
package com.example.opticore.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.example.opticore.Opticore;
import com.example.opticore.chunk.ChunkThrottleManager;
import com.example.opticore.client.ModMenuIntegration;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("opticores.json");

    @BeforeEach
    void freshStart() throws Exception {
        Files.deleteIfExists(file);
        ConfigManager.CONFIG = new OpticoreConfigModel();
    }

    /**
     * Writes the file before initializing, so the load reads it instead of taking the no-file
     * branch that writes the defaults.
     */
    private void startWith(String json) throws Exception {
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
        new Opticore().onInitialize();
    }

    @Test
    void firstStartWritesTheDefaults() throws Exception {
        new Opticore().onInitialize();
        // Compares parsed trees, so the saved file's pretty-printing and spacing don't matter,
        // only its keys and values.
        assertEquals(new Gson().toJsonTree(new OpticoreConfigModel()), JsonParser.parseString(Files.readString(file)));
    }

    @Test
    void startCopiesTheFileIntoTheCache() throws Exception {
        // Manual 40 percent gives 1 - 40/100 = 0.6; hostileMobDistanceSq is absent, so it must
        // keep the model's default, expected as 4096.
        startWith("{\"passiveMobDistanceSq\": 1024, \"debugMode\": true, \"chunkUpdatesResting\": 20,"
                + " \"shaderCullMode\": \"MANUAL\", \"manualShaderCullPercentage\": 40}");
        assertEquals(1024, FastAccessConfig.PASSIVE_MOB_DISTANCE_SQ);
        assertTrue(FastAccessConfig.DEBUG_MODE);
        assertEquals(20, FastAccessConfig.CHUNK_UPDATES_RESTING);
        assertEquals(4096, FastAccessConfig.HOSTILE_MOB_DISTANCE_SQ);
        assertEquals(0.6, FastAccessConfig.shaderCullMultiplier, 1e-9);
    }

    @Test
    void unknownOrNullModeCountsAsAutoByThreadCount() throws Exception {
        int cores = Runtime.getRuntime().availableProcessors();
        // Mirrors computeAutoPercentage as a multiplier: 6 threads give 25 percent, so 0.75.
        double auto = (cores <= 4) ? 0.65 : (cores <= 8) ? 0.75 : 0.90;
        // Gson reads an enum name it doesn't know as null, so both cases expect the AUTO value
        // despite the manual 40.
        for (String mode : new String[] {"\"SOMETIMES\"", "null"}) {
            startWith("{\"shaderCullMode\": " + mode + ", \"manualShaderCullPercentage\": 40}");
            assertEquals(auto, FastAccessConfig.shaderCullMultiplier, 1e-9);
            assertEquals(auto, 1.0 - CullMode.computeAutoPercentage() / 100.0, 1e-9);
        }
    }

    @Test
    void manualPercentageIsClamped() {
        // Called without a file: 150 must clamp to 100 and give 0.0, and -5 must clamp to 0 and
        // give 1.0.
        ConfigManager.CONFIG.shaderCullMode = CullMode.MANUAL;
        ConfigManager.CONFIG.manualShaderCullPercentage = 150;
        FastAccessConfig.updateCache();
        assertEquals(0.0, FastAccessConfig.shaderCullMultiplier);
        ConfigManager.CONFIG.manualShaderCullPercentage = -5;
        FastAccessConfig.updateCache();
        assertEquals(1.0, FastAccessConfig.shaderCullMultiplier);
    }

    @Test
    void checkInitFillsTheCacheOnItsFirstCallOnly() {
        // Cleared so the first checkInit fills the cache; the second, after the model changes to
        // 512, must leave 256.
        FastAccessConfig.initialized = false;
        ConfigManager.CONFIG.machineDistanceSq = 256;
        FastAccessConfig.checkInit();
        assertEquals(256, FastAccessConfig.MACHINE_DISTANCE_SQ);
        ConfigManager.CONFIG.machineDistanceSq = 512;
        FastAccessConfig.checkInit();
        assertEquals(256, FastAccessConfig.MACHINE_DISTANCE_SQ);
    }

    @Test
    void settingsScreenLocksManualPercentageInAutoAndSavesEdits() throws Exception {
        // Mode stays at its default, treated as AUTO: the entry shows the auto figure and is
        // locked, and saving must keep the stored 40.
        startWith("{\"manualShaderCullPercentage\": 40}");
        ConfigScreen screen = (ConfigScreen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        AbstractConfigListEntry<?> percentage = screen.entry("Manual Shader Cull %");
        assertEquals(CullMode.computeAutoPercentage(), percentage.getValue());
        assertFalse(percentage.isEditable());
        screen.save();
        assertEquals(40, ConfigManager.CONFIG.manualShaderCullPercentage);

        // Mode goes first: the stub applies setText only while the entry's requirement holds at
        // that moment, so a 30 set earlier would be dropped.
        screen.entry("Shader Cull Mode").setText("MANUAL");
        percentage.setText("30");
        screen.entry("Passive Mob Distance Sq").setText("1024");
        screen.entry("Load Stabilizer").setText("false");
        screen.save();
        assertEquals(1024, FastAccessConfig.PASSIVE_MOB_DISTANCE_SQ);
        assertFalse(FastAccessConfig.ENABLE_LOAD_STABILIZER);
        assertEquals(0.7, FastAccessConfig.shaderCullMultiplier, 1e-9);

        // A fresh model followed by a new initialization proves the edits reached the file, not
        // just memory.
        ConfigManager.CONFIG = new OpticoreConfigModel();
        new Opticore().onInitialize();
        assertEquals(1024, ConfigManager.CONFIG.passiveMobDistanceSq);
        assertEquals(CullMode.MANUAL, ConfigManager.CONFIG.shaderCullMode);
        assertEquals(30, ConfigManager.CONFIG.manualShaderCullPercentage);
    }

    @Test
    void frameCounterResets() {
        ChunkThrottleManager.compilationsThisFrame++;
        ChunkThrottleManager.resetFrameCounter();
        assertEquals(0, ChunkThrottleManager.compilationsThisFrame);
    }
}
