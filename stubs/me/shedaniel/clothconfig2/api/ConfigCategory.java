package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's category: a named list of entries.
 */
public class ConfigCategory {
    private final class_2561 name;
    final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();

    ConfigCategory(class_2561 name) {
        this.name = name;
    }

    public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) {
        entries.add(entry);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("== " + name);
        // Entries print as text here; Cloth Config draws them on the settings screen.
        entries.forEach(entry -> text.append("\n  ").append(entry));
        return text.toString();
    }
}
