package me.shedaniel.clothconfig2.gui.entries;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's on/off toggle.
 */
public class BooleanListEntry extends AbstractConfigListEntry<Boolean> {
    public BooleanListEntry(class_2561 label, boolean value) {
        super(label, value);
    }

    @Override
    protected Boolean parse(String text) {
        // Any text but true, in any case, gives false; Cloth Config's toggle is clicked, not
        // typed.
        return Boolean.valueOf(text);
    }
}
