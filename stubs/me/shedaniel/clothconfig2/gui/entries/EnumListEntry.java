package me.shedaniel.clothconfig2.gui.entries;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's selector over an enum's constants.
 */
public class EnumListEntry<T extends Enum<T>> extends AbstractConfigListEntry<T> {
    private final Class<T> type;

    public EnumListEntry(class_2561 label, Class<T> type, T value) {
        super(label, value);
        this.type = type;
    }

    @Override
    protected T parse(String text) {
        // Only an exact constant name parses, else it throws; Cloth Config's selector is clicked
        // through.
        return Enum.valueOf(type, text);
    }
}
