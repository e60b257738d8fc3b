package me.shedaniel.clothconfig2.api;

import java.util.function.BooleanSupplier;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's field builders: sets an entry's default, tooltip and requirement.
 */
public class FieldBuilder<T, E extends AbstractConfigListEntry<T>> {
    private final E entry;

    FieldBuilder(E entry) {
        this.entry = entry;
    }

    public FieldBuilder<T, E> setDefaultValue(T defaultValue) {
        entry.defaultValue = defaultValue;
        return this;
    }

    public FieldBuilder<T, E> setTooltip(class_2561 tooltip) {
        entry.tooltip = tooltip;
        return this;
    }

    public FieldBuilder<T, E> setRequirement(BooleanSupplier requirement) {
        entry.requirement = requirement;
        return this;
    }

    /**
     * build returns one prebuilt entry; Cloth Config's build makes new ones.
     */
    public E build() {
        return entry;
    }
}
