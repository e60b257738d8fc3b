package com.example.opticore.config;

import com.example.opticore.Opticore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Keeps the live config model and its JSON file in the loader's config folder.
 */
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The one live model; load replaces it with the file's values.
     */
    public static OpticoreConfigModel CONFIG = new OpticoreConfigModel();

    private static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve(Opticore.MOD_ID + ".json");
    }

    /**
     * Reads the config file into CONFIG; keys missing from it keep their defaults. With no file,
     * the defaults are written there.
     */
    public static void load() {
        Path file = configFile();
        if (!Files.exists(file)) {
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            CONFIG = GSON.fromJson(reader, OpticoreConfigModel.class);
        } catch (IOException e) {
            System.err.println("[" + Opticore.MOD_ID + "] Could not read " + file + ": " + e);
        }
    }

    /**
     * Writes CONFIG to the config file as readable JSON, creating its folder.
     */
    public static void save() {
        Path file = configFile();
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(CONFIG, writer);
            }
        } catch (IOException e) {
            System.err.println("[" + Opticore.MOD_ID + "] Could not save " + file + ": " + e);
        }
    }
}
