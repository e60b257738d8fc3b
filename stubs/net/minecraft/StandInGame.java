package net.minecraft;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/**
 * Stand-in for the game with the Fabric loader and Mod Menu, run in the game directory: it runs the
 * entrypoints that fabric.mod.json names, main then client, and opens and prints the mod's settings
 * screen as Mod Menu does. Arguments "Label=value" change entries as a user would; then Save is
 * pressed and the screen, opened anew, is printed again.
 */
public class StandInGame {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(
                StandInGame.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        Set<Thread> before = Set.copyOf(Thread.getAllStackTraces().keySet());
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        Thread.getAllStackTraces().keySet().stream().filter(thread -> !before.contains(thread))
                .forEach(thread -> System.out.println("Running beside the game: " + thread.getName()));

        ConfigScreenFactory<?> factory =
                ((ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0))).getModConfigScreenFactory();
        ConfigScreen screen = (ConfigScreen) factory.create(null);
        System.out.println(screen);
        if (args.length > 0) {
            for (String edit : args) {
                int split = edit.lastIndexOf('=');
                screen.entry(edit.substring(0, split)).setText(edit.substring(split + 1));
            }
            screen.save();
            System.out.println("\nSaved.\n" + factory.create(null));
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }
}
