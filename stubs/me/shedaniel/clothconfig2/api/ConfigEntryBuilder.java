package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import me.shedaniel.clothconfig2.gui.entries.EnumListEntry;
import me.shedaniel.clothconfig2.gui.entries.IntegerSliderEntry;
import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's entry builder: starts each kind of entry.
 */
public class ConfigEntryBuilder {
    /**
     * Each start method returns a plain FieldBuilder around an entry made at once, not Cloth
     * Config's per-type builders.
     */
    public FieldBuilder<Integer, IntegerSliderEntry> startIntSlider(class_2561 label, int value, int min, int max) {
        return new FieldBuilder<>(new IntegerSliderEntry(label, value, min, max));
    }

    public FieldBuilder<Boolean, BooleanListEntry> startBooleanToggle(class_2561 label, boolean value) {
        return new FieldBuilder<>(new BooleanListEntry(label, value));
    }

    public <T extends Enum<T>> FieldBuilder<T, EnumListEntry<T>> startEnumSelector(class_2561 label, Class<T> type, T value) {
        return new FieldBuilder<>(new EnumListEntry<>(label, type, value));
    }

    public SubCategoryBuilder startSubCategory(class_2561 label) {
        return new SubCategoryBuilder(label);
    }
}
